package com.velrivel.android.consumer.helper;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

public class DataHelper {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Markdown (links, bold, italics, line breaks) as styled text; links become URL spans.
     */
    public static Spanned markdownToHtml(String markdown) {
        String html = TextUtils.htmlEncode(markdown != null ? markdown : "")
                .replaceAll("\\[([^\\]]*)\\]\\(([^)\\s]*)\\)", "<a href=\"$2\">$1</a>")
                .replaceAll("\\*\\*(.+?)\\*\\*", "<b>$1</b>")
                .replaceAll("(?<![\\w*])[*_](.+?)[*_](?![\\w*])", "<i>$1</i>")
                .replace("\n", "<br>");
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}

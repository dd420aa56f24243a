package com.velrivel.android.consumer.utils;

import android.content.Context;

import com.velrivel.android.consumer.helper.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesReader {

    private final Context context;

    public PropertiesReader(Context context) {
        this.context = context;
    }

    /**
     * Reads a properties file from the app's assets. A missing file gives empty properties.
     *
     * @param fileName
     * @return Properties
     */
    public Properties getProperties(String fileName) {
        Properties properties = new Properties();
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            properties.load(inputStream);
        } catch (IOException e) {
            Logger.d("Properties file not read: " + fileName);
        }
        return properties;
    }
}

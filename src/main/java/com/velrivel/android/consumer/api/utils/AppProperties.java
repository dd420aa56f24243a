/*
 * Reads app settings from a bundled properties file and from stored preferences, and returns them
 * as base URLs, keys, feature flags and splash values. Every reader builds a new PropertiesReader
 * and loads the file again on each call, since the class keeps no fields. apiUri picks a base URL
 * by URI type. For API, API_2 and ASSET it matches a stored environment name against known names,
 * each backed by its own property key, and appends a version segment when api_version is set. For
 * WORDPRESS it reads the stored store configuration. Missing keys fall back to "", null, false or
 * true, depending on the method.
 */
package com.velrivel.android.consumer.api.utils;

import android.content.Context;

import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.PropertiesReader;
import com.google.gson.JsonObject;

import java.util.Properties;

import okhttp3.Cache;

public class AppProperties {

  /**
   * Ok Http client cache
   *
   * @param context
   * @return
   */
  public static Cache okhttpCache(Context context){
    // 10 * 1024 * 1024 = 10,485,760 bytes, the maximum size given to OkHttp's Cache, which keeps
    // its files in the app's cache directory. Each call creates a new Cache object over that same
    // directory.
    int cacheSize = 10 * 1024 * 1024;
    return new Cache(context.getCacheDir(), cacheSize);
  }

  /**
   * uri
   */
  public enum VelrivelURIType {
    /**
     * apiUri has branches for API, API_2, ASSET and WORDPRESS and returns null for API_ADHOC.
     * appKey has values for API, ASSET and API_ADHOC and returns null for API_2 and WORDPRESS.
     */
    API,
    API_2,
    API_ADHOC,
    ASSET,
    WORDPRESS
  }

  /**
   * api Uri
   *
   * @param context
   * @param velrivelURIType
   * @return
   */
  public static String apiUri(Context context, VelrivelURIType velrivelURIType) {
    // The file is loaded before the type is checked, so WORDPRESS, which uses no property, still
    // loads it.
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    // Names are tried in this order: production, pre-production, pre-production-2,
    // pre-production-3, dte1, fedRAMP-staging, fedRAMP, dte2. A name matches only when the stored
    // value equals it exactly and the matching property key exists. If none matches, a non-empty
    // stored value is itself used as the base. So a stored "dte1" with no api_dte1 key returns
    // "dte1" plus the suffix. With no stored value api_environment is used, and with neither the
    // result is "".
    if (velrivelURIType == VelrivelURIType.API) {
      // The suffix depends only on whether api_version is set, not on its value. Any non-empty
      // api_version turns base B into B/1/, and an absent or empty one leaves B unchanged.
      if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("production") && properties.containsKey("api_environment"))
        return properties.getProperty("api_environment") + ( apiVersion(context).isEmpty() ? "" : "/1/");
      else {
        if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("pre-production") && properties.containsKey("api_pre_prod_api"))
          return properties.getProperty("api_pre_prod_api") + ( apiVersion(context).isEmpty() ? "" : "/1/");
        else {
          if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("pre-production-2") && properties.containsKey("api_pre_prod_api_2"))
            return properties.getProperty("api_pre_prod_api_2") + ( apiVersion(context).isEmpty() ? "" : "/1/");
          else {
            if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("pre-production-3") && properties.containsKey("api_pre_prod_api_3"))
              return properties.getProperty("api_pre_prod_api_3") + ( apiVersion(context).isEmpty() ? "" : "/1/");
            else {
              if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("dte1") && properties.containsKey("api_dte1"))
                return properties.getProperty("api_dte1") + ( apiVersion(context).isEmpty() ? "" : "/1/");
              else {
                if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("fedRAMP-staging") && properties.containsKey("api_fedRAMP-staging"))
                  return properties.getProperty("api_fedRAMP-staging") + ( apiVersion(context).isEmpty() ? "" : "/1/");
                else {
                  if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("fedRAMP") && properties.containsKey("api_fedRAMP"))
                    return properties.getProperty("api_fedRAMP") + ( apiVersion(context).isEmpty() ? "" : "/1/");
                  else {
                    if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("dte2") && properties.containsKey("api_dte2"))
                      return properties.getProperty("api_dte2") + ( apiVersion(context).isEmpty() ? "" : "/1/");
                    else if (!DataHelper.isNullOrEmpty(Preferences.getCurrentApiEnv(context)))
                      return Preferences.getCurrentApiEnv(context) + ( apiVersion(context).isEmpty() ? "" : "/1/");
                    else if (properties.containsKey("api_environment"))
                      return properties.getProperty("api_environment") + ( apiVersion(context).isEmpty() ? "" : "/1/");
                    else
                      return "";
                  }
                }
              }
            }
          }
        }
      }
    }
    else if (velrivelURIType == VelrivelURIType.ASSET) {
      // Follows the same pattern, driven by Preferences.getCurrentAssetEnv and the asset_ keys,
      // tried as production, pre-production, dte1, dte2, fedRAMP-staging, fedRAMP. There are no
      // pre-production-2 or -3 entries here, so a stored "pre-production-2" is returned as the
      // base itself plus the suffix. The suffix is "/1/" and is still decided by api_version.
      if (Preferences.getCurrentAssetEnv(context) != null && Preferences.getCurrentAssetEnv(context).equals("production") && properties.containsKey("asset_environment"))
        return properties.getProperty("asset_environment") + ( apiVersion(context).isEmpty() ? "" : "/1/");
      else {
        if (Preferences.getCurrentAssetEnv(context) != null && Preferences.getCurrentAssetEnv(context).equals("pre-production") && properties.containsKey("asset_pre_prod_api"))
          return properties.getProperty("asset_pre_prod_api") + ( apiVersion(context).isEmpty() ? "" : "/1/");
        else {
          if (Preferences.getCurrentAssetEnv(context) != null && Preferences.getCurrentAssetEnv(context).equals("dte1") && properties.containsKey("asset_dte1"))
            return properties.getProperty("asset_dte1") + ( apiVersion(context).isEmpty() ? "" : "/1/");
          else {
            if (Preferences.getCurrentAssetEnv(context) != null && Preferences.getCurrentAssetEnv(context).equals("dte2") && properties.containsKey("asset_dte2"))
              return properties.getProperty("asset_dte2") + ( apiVersion(context).isEmpty() ? "" : "/1/");
            else{
              if (Preferences.getCurrentAssetEnv(context) != null && Preferences.getCurrentAssetEnv(context).equals("fedRAMP-staging") && properties.containsKey("asset_fedRAMP-staging"))
                return properties.getProperty("asset_fedRAMP-staging") + ( apiVersion(context).isEmpty() ? "" : "/1/");
              else {
                if (Preferences.getCurrentAssetEnv(context) != null && Preferences.getCurrentAssetEnv(context).equals("fedRAMP") && properties.containsKey("asset_fedRAMP"))
                  return properties.getProperty("asset_fedRAMP") + ( apiVersion(context).isEmpty() ? "" : "/1/");
                else if (!DataHelper.isNullOrEmpty(Preferences.getCurrentAssetEnv(context)))
                  return Preferences.getCurrentAssetEnv(context) + ( apiVersion(context).isEmpty() ? "" : "/1/");
                else if (properties.containsKey("asset_environment"))
                  return properties.getProperty("asset_environment") + ( apiVersion(context).isEmpty() ? "" : "/1/");
                else
                  return "";
              }
            }
          }
        }
      }
    }
    else if (velrivelURIType == VelrivelURIType.API_2) {
      // API_2 uses the same stored environment and api_ keys as API, tried as production,
      // pre-production, pre-production-2, pre-production-3, dte1, dte2, fedRAMP-staging, fedRAMP.
      // The production match appends "/1/". Every other match and both fallbacks append "/2/" when
      // api_version is set.
      if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("production") && properties.containsKey("api_environment"))
        return properties.getProperty("api_environment") + ( apiVersion(context).isEmpty() ? "" : "/1/");
      else {
        if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("pre-production") && properties.containsKey("api_pre_prod_api"))
          return properties.getProperty("api_pre_prod_api") + ( apiVersion(context).isEmpty() ? "" : "/2/");
        else {
          if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("pre-production-2") && properties.containsKey("api_pre_prod_api_2"))
            return properties.getProperty("api_pre_prod_api_2") + ( apiVersion(context).isEmpty() ? "" : "/2/");
          else {
            if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("pre-production-3") && properties.containsKey("api_pre_prod_api_3"))
              return properties.getProperty("api_pre_prod_api_3") + ( apiVersion(context).isEmpty() ? "" : "/2/");
            else {
              if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("dte1") && properties.containsKey("api_dte1"))
                return properties.getProperty("api_dte1") + ( apiVersion(context).isEmpty() ? "" : "/2/");
              else {
                if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("dte2") && properties.containsKey("api_dte2"))
                  return properties.getProperty("api_dte2") + ( apiVersion(context).isEmpty() ? "" : "/2/");
                // Reached whenever the dte2 test above fails, since that if has no else; the
                // resulting order is the same as an else chain.
                if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("fedRAMP-staging") && properties.containsKey("api_fedRAMP-staging"))
                  return properties.getProperty("api_fedRAMP-staging") + ( apiVersion(context).isEmpty() ? "" : "/2/");
                else {
                  if (Preferences.getCurrentApiEnv(context) != null && Preferences.getCurrentApiEnv(context).equals("fedRAMP") && properties.containsKey("api_fedRAMP"))
                    return properties.getProperty("api_fedRAMP") + ( apiVersion(context).isEmpty() ? "" : "/2/");
                  else if (!DataHelper.isNullOrEmpty(Preferences.getCurrentApiEnv(context)))
                    return Preferences.getCurrentApiEnv(context) + ( apiVersion(context).isEmpty() ? "" : "/2/");
                  else if (properties.containsKey("api_environment"))
                    return properties.getProperty("api_environment") + ( apiVersion(context).isEmpty() ? "" : "/2/");
                  else
                    return "";
                }
              }
            }
          }
        }
      }
    }
    else if (velrivelURIType == VelrivelURIType.WORDPRESS) {
      // This URL comes from the stored store configuration, not from the properties file: its
      // wordpress.url followed by "/wp-json/velrivel/v1/". A missing configuration, wordpress
      // member or url leads to null below. A "wordpress" member that is not a JSON object makes
      // getAsJsonObject throw.
      Configuration configuration = Preferences.getStoreConfiguration(context);
      JsonObject jsonObject = (configuration != null ? configuration.getJson() : null);
      if (jsonObject != null && jsonObject.has("wordpress")) {
        JsonObject wordpress = jsonObject.getAsJsonObject("wordpress");
        if (wordpress != null && wordpress.has("url")) {
          // A url value B gives B/wp-json/velrivel/v1/. Unlike the other branches, no api_version
          // suffix is involved.
          return wordpress.get("url").getAsString() + "/wp-json/velrivel/v1/";
        }
      }
    }
    // Reached only for API_ADHOC, for a null type (every == test fails), or for WORDPRESS without
    // a usable url. The API, ASSET and API_2 branches return on every path, with "" as their last
    // fallback.
    return null;
  }

  /**
   * The app key
   *
   * @param context
   * @return
   */
  public static String appKey(Context context, VelrivelURIType velrivelURIType) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    // API and ASSET read their keys from the file and give "" when absent. API_ADHOC returns a
    // fixed literal without reading the file. API_2, WORDPRESS and null give null.
    // VelrivelServiceProviderConfigurations uses the API value as its app_key parameter.
    if (velrivelURIType == VelrivelURIType.API)
      return (properties.containsKey("api_key")) ? properties.getProperty("api_key") : "";
    else if (velrivelURIType == VelrivelURIType.ASSET)
      return (properties.containsKey("asset_key")) ? properties.getProperty("asset_key") : "";
    else if (velrivelURIType == VelrivelURIType.API_ADHOC)
      return "velrivel_android_adhoc";
    else
      return null;
  }

  /**
   * Get key
   *
   * @param context
   * @param key
   * @return
   */
  public static String getValue(Context context, String key) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    // Unlike the named readers, which mostly default to "", an absent key gives null here, so
    // callers must handle null.
    return (properties.containsKey(key)) ? properties.getProperty(key) : null;
  }

  /**
   * Api version
   *
   * @param context
   * @return
   */
  public static String apiVersion(Context context) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    // apiUri checks this value only for emptiness; its content never enters a URL.
    return (properties.containsKey("api_version")) ? properties.getProperty("api_version") : "";
  }

  /**
   * Get Api build
   *
   * @param context
   * @return
   */
  public static String apiBuild(Context context) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    return (properties.containsKey("api_build")) ? properties.getProperty("api_build") : "";
  }

  /**
   * Google Analytics tracker id
   *
   * @param context
   * @return
   */
  public static String trackerId(Context context) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    return (properties.containsKey("analytics_id")) ? properties.getProperty("analytics_id") : "";
  }

  /**
   * Firebase app id
   *
   * @param context
   * @return
   */
  public static String firebaseAppId(Context context) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    return (properties.containsKey("firebase_app_id")) ? properties.getProperty("firebase_app_id") : "";
  }

  /**
   * Use Firebase
   *
   * @param context
   * @return
   */
  public static boolean useFirebase(Context context) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    // Defaults to on: an absent key gives true. A present key goes through Boolean.valueOf, which
    // is true only for "true" in any letter case, so "yes" or "1" switches it off.
    return (properties.containsKey("use_firebase")) ? Boolean.valueOf(properties.getProperty("use_firebase")) : true;
  }

  /**
   * Firebase app api key
   *
   * @param context
   * @return
   */
  public static String firebaseApiKey(Context context) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    return (properties.containsKey("firebas_api_key")) ? properties.getProperty("firebas_api_key") : "";
  }

  /**
   * Splash background
   *
   * @param context
   * @return
   */
  public static String splashBackground(Context context) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    // The value is returned exactly as stored; an absent key gives "" rather than null, as do the
    // other splash string readers below.
    return (properties.containsKey("splash_background")) ? properties.getProperty("splash_background") : "";
  }

  /**
   * Splash logo
   *
   * @param context
   * @return
   */
  public static String splashLogo(Context context) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    return (properties.containsKey("splash_logo")) ? properties.getProperty("splash_logo") : "";
  }

  /**
   * Splash color background value
   *
   * @param context
   * @return
   */
  public static String splashColorBackgroundValue(Context context) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    return (properties.containsKey("color_background_value")) ? properties.getProperty("color_background_value") : "";
  }

  /**
   * Splash color background
   *
   * @param context
   * @return
   */
  public static Boolean splashColorBackground(Context context) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    // Boolean.valueOf never returns null, so colorBackground is null only when the key is absent,
    // and that case maps to false. The returned Boolean is therefore never null.
    Boolean colorBackground = (properties.containsKey("color_background") ? Boolean.valueOf(properties.getProperty("color_background")) : null);
    return colorBackground != null ? colorBackground :  false;
  }

  /**
   * Store Selector
   *
   * @param context
   * @return
   */
  public static Boolean storeSelectorRequired(Context context) {
    // A null context returns false without reading the file. storeSelectorRequired,
    // hideStoreTitle, hideCategoriesCount and crashlyticsIsEnabled share this guard, while the
    // other readers pass context straight on.
    if (context != null) {
      Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
      // Parsing works like the splash flag: an absent key gives false, and only "true" in any
      // letter case gives true.
      Boolean storeSelector = (properties.containsKey("store_selector") ? Boolean.valueOf(properties.getProperty("store_selector")) : null);
      return storeSelector != null ? storeSelector :  false;
    }
    else
      return false;
  }

  /**
   * Hide Store Title
   *
   * @param context
   * @return
   */
  public static Boolean hideStoreTitle(Context context) {
    if (context != null) {
      Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
      Boolean hideStoreTitle = (properties.containsKey("hideStoreTitle") ? Boolean.valueOf(properties.getProperty("hideStoreTitle")) : null);
      return hideStoreTitle != null ? hideStoreTitle :  false;
    }
    else
      return false;
  }

  /**
   * Hide hideCategoriesCount
   *
   * @param context
   * @return
   */
  public static Boolean hideCategoriesCount(Context context) {
    if (context != null) {
      Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
      Boolean hideCategoriesCount = (properties.containsKey("hideCategoriesCount") ? Boolean.valueOf(properties.getProperty("hideCategoriesCount")) : null);
      return hideCategoriesCount != null ? hideCategoriesCount :  false;
    }
    else
      return false;
  }

  /**
   * The asset key
   *
   * @param context
   * @return
   */
  public static String assetKey(Context context) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    String key = (properties.containsKey("asset_key")) ? properties.getProperty("asset_key") : "";
    // An absent or empty asset_key falls back to "velrivel", while appKey(context, ASSET) returns
    // "" in the same case.
    return key.isEmpty() ? "velrivel" : key;
  }

  /**
   * OneSignal app id
   *
   * @param context
   * @return
   */
  public static String onesignalAppId(Context context) {
    Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
    return (properties.containsKey("onesignal_app_id")) ? properties.getProperty("onesignal_app_id") : "";
  }

  /**
   * Is crashlitics enabled at app level
   *
   * @param context
   * @return
   */
  public static Boolean crashlyticsIsEnabled(Context context) {
    if (context != null) {
      Properties properties = new PropertiesReader(context).getProperties("hayssupermarkets.properties");
      // Crashlytics stays off unless is_crashlytics_enabled is "true" in some letter case, the
      // opposite default to useFirebase.
      Boolean isCrashlyticsEnabled = (properties.containsKey("is_crashlytics_enabled") ? Boolean.valueOf(properties.getProperty("is_crashlytics_enabled")) : null);
      return isCrashlyticsEnabled != null ? isCrashlyticsEnabled :  false;
    }
    else
      return false;
  }

}

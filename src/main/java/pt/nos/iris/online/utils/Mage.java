/*
 * Builds image-service URLs by appending a query to a base URL. Each method URL-encodes the source
 * image URL into a format template together with the client id, then URL-encodes a JSON effects
 * string onto the trailing json= parameter. The methods repeat the same steps and differ only in
 * the output format and whether a resize is requested.
 */
package pt.nos.iris.online.utils;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Mage {

    /**
     * Resize effect template; the two %s take width and height, e.g. 300 and 200 give size
     * "300x200" with keep-ratio on.
     */
    private static String RESIZE_MAGE = "{\"Effects\":[{\"Parameters\":{\"size\":\"%sx%s\",\"keep-ratio\":true,\"quality\":\"crisp\"},\"TransformIndex\":10,\"MacroId\":\"Mage.Macros.ResizeMacro\"}]}";

    public static String JPG_MAGE_COVER_RESIZE = "Images?sourceUri=%s&client_id=%s&format=image/jpeg&json=";

    public static String PNG_MAGE_VOD_COVER_RESIZE = "Images?sourceUri=%s&client_id=%s&format=image/png&json=";

    public static String getUrl(String urlMage, String id_app, String imageUrl){
        // Below API 21, every "https:" in the base is rewritten to "http:".
        if(Build.VERSION.SDK_INT < 21 && urlMage.contains("https:")){
            urlMage = urlMage.replace("https:", "http:");
        }
        // An empty JSON object sends no effects, so only the PNG format is requested.
        String resizeURL = "{}";
        String endUrl = null;
        try {
            endUrl = String.format(PNG_MAGE_VOD_COVER_RESIZE, URLEncoder.encode(imageUrl, "utf-8"), id_app) + URLEncoder.encode(resizeURL, "utf-8");
            return urlMage + endUrl;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 encoding throws, which gives the caller null.
        return null;
    }


    /**
     * The only variant that requests JPEG; getPngUrl and getUrlIcons build identical PNG URLs.
     */
    public static String getUrl(String urlMage, String id_app,String imageUrl, int width, int height){
        if(Build.VERSION.SDK_INT < 21 && urlMage.contains("https:")){
            urlMage = urlMage.replace("https:", "http:");
        }
        String resizeURL = String.format(RESIZE_MAGE, width, height);
        String endUrl = null;
        try {
            endUrl = String.format(JPG_MAGE_COVER_RESIZE, URLEncoder.encode(imageUrl, "utf-8"), id_app) + URLEncoder.encode(resizeURL, "utf-8");
            return urlMage + endUrl;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getPngUrl(String urlMage, String id_app,String imageUrl, int width, int height) {
        if (Build.VERSION.SDK_INT < 21 && urlMage.contains("https:")) {
            urlMage = urlMage.replace("https:", "http:");
        }
        String resizeURL = String.format(RESIZE_MAGE, width, height);
        String endUrl = null;
        try {
            endUrl = String.format(PNG_MAGE_VOD_COVER_RESIZE, URLEncoder.encode(imageUrl, "utf-8"), id_app) + URLEncoder.encode(resizeURL, "utf-8");
            return urlMage + endUrl;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String getUrlIcons(String urlMage, String id_app,String imageUrl, int width, int height){
        if(Build.VERSION.SDK_INT < 21 && urlMage.contains("https:")){
            urlMage = urlMage.replace("https:", "http:");
        }
        String resizeURL = String.format(RESIZE_MAGE, width, height);
        String endUrl = null;
        try {
            endUrl = String.format(PNG_MAGE_VOD_COVER_RESIZE, URLEncoder.encode(imageUrl, "utf-8"), id_app) + URLEncoder.encode(resizeURL, "utf-8");
            return urlMage + endUrl;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public enum ImageExtention {
        JPG, PNG
    }

}

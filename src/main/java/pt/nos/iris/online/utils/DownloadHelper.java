/*
 * Checks network state, downloads a manifest or file into memory, rewrites a manifest for local
 * playback, and builds a downloads node and search items. downloadManifest reads text line by
 * line, while downloadFile copies raw bytes over an HTTP GET. editAndStoreLocalManifest takes
 * manifest bytes, edits its Location, BaseURL and Representation lines, and writes the result to
 * disk. closeFile is the quiet cleanup that both reading paths use. The node and search builders
 * only create and fill new objects, and they share nothing but the DOWNLOAD_NODEITEM_ID constant.
 */
package pt.nos.iris.online.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.offline.StorageHelper;
import pt.nos.iris.online.services.search.entities.Search;

public class DownloadHelper {

    /**
     * Id given to every node built by getDownloadsNodeItem.
     */
    public static String DOWNLOAD_NODEITEM_ID = "downloads";

    /*
* Checks if the phone has internet connection or not
* */
    public static boolean isOffline(ConnectivityManager cm, Context context) {

        // Reports offline when there is no active network, when it is not connected, or when the
        // stored offline-mode setting is on, so the setting can force offline even with a live
        // connection.
        if ((cm.getActiveNetworkInfo() == null) || !cm.getActiveNetworkInfo().isConnected() || StorageHelper.getOfflineModeEnabled(context)){
            return true;
        }
        return false;
    }

    /*
    * Checks if the phone is on Mobile or not
    * */
    public static boolean isMobileOn(ConnectivityManager cm){
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Only a connected mobile network returns true; Wi-Fi, Ethernet or no active network all
        // give false.
        if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE && info.isConnected()) {
            return true;
        }
        return false;
    }

    /*
    * Downloads the Manifest
    * @param URL of the manifest
    * @return Array of Bytes of the data download
    * */
    public static byte[] downloadManifest(URL url) throws IOException {

        // Each line is re-appended with "\n" because readLine strips terminators, so the bytes
        // keep one newline per line and a "\r\n" from the server becomes "\n".
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(url.openStream()));
            String s;
            while ((s = br.readLine()) != null) {
                sb.append(s + "\n");
            }
        } catch (IOException e) {
            Log.d("etido", "IOException "+e.getMessage());
            // If openStream itself fails, br is still null, nothing is rethrown and the method
            // falls through to return null; a failure while reading closes the reader and
            // rethrows.
            if (br != null) {
                closeFile(br);
                throw e;
            }
        }

        if (br != null) {
            br.close();
            // getBytes uses the platform default charset, the same one the InputStreamReader above
            // decoded with.
            return sb.toString().getBytes();
        }

        return null;
    }

    /*
* Downloads a file
* @param URL of the file
* @return Array of Bytes of the data download
* */
    public static byte[] downloadFile(URL url, String sdata) throws IOException {
        InputStream in = null;
        HttpURLConnection urlConnection = null;
        try {

            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();

            in = urlConnection.getInputStream();

            // The output buffer starts at 10 KB and grows as needed; only the first amountRead
            // bytes of each 1 KB read are copied, since a read can fill the buffer partly.
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream(10 * 1024);
            byte[] buffer= new byte[1024];
            for(;;) {
                int amountRead = in.read(buffer);
                if (amountRead == -1) {
                    break;
                }
                if (amountRead > 0) {
                    Log.d("etido", "sdata: "+new String(buffer));
                    byteArray.write(buffer, 0, amountRead);
                }
            }
            return byteArray.toByteArray();
        }
        finally {
           // Runs on success and on failure: the stream is closed quietly and the connection
           // released, while an IOException from connect or read still reaches the caller.
           closeFile(in);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Closes each non-null argument in order and ignores IOExceptions, so one failing close does
     * not stop the rest.
     */
    public static void closeFile(Closeable... closables) {
        for (Closeable file2Close : closables) {
            if (file2Close != null) {
                try {
                    file2Close.close();
                } catch (IOException e) {
                }
            }
        }
    }


    /*
    * Need to change the manifest. Basically the BaseUrl path to remote and the representation tag,
    * deleting the ones automatically selected and filling the BaseUrl for local.
    * */
    public static void editAndStoreLocalManifest(byte[] source, String octopusPath, long mediumBitrate, long minBitrate) throws IOException {
        // The rewritten manifest is built whole in memory and written only after every line is
        // processed.
        StringBuilder sb = new StringBuilder();
        ByteArrayInputStream in = null;
        try {
            in = new ByteArrayInputStream(source);

            BufferedReader br = new BufferedReader(new InputStreamReader(in));

            String line;
            while ((line = br.readLine()) != null) {

                String[] sPieces = line.split("\n");

                for(String s : sPieces){
                    //Set location to local
                    if (s.contains("<Location>")){
                        // The whole Location line is replaced by a file URL pointing at
                        // octopusPath itself, so other text on that line is dropped.
                        String locationTag = "<Location>" + "file://" + octopusPath + "</Location>" + "\n";
                        sb.append(locationTag);
                    } else /*if save baseurl to local*/ if(s.contains("<BaseURL>")){
                        String baseUrlTag = "<BaseURL>" + "file://" + octopusPath.substring(0, octopusPath.lastIndexOf('/')) + "/" + "</BaseURL>" + "\n";
                        sb.append(baseUrlTag);
                    } else /*if is Representation*/ if (s.contains("<Representation")){
                        //find representation with specific bandwidth
                        if (s.contains("bandwidth=\"" + mediumBitrate + "\"")) {
                            // A line with "<Representation" is kept only when its bandwidth
                            // attribute matches mediumBitrate or minBitrate exactly as text, e.g.
                            // bandwidth="800000" for 800000; a line with any other bandwidth is
                            // left out.
                            sb.append(s + "\n");
                        } else if (s.contains("bandwidth=\"" + minBitrate + "\"")) {
                            sb.append(s + "\n");
                        }
                    }
                    else{
                        sb.append(s + "\n");
                    }
                }
            }

            // FileWriter overwrites the file at octopusPath using the default charset, and the
            // finally block closes it even if the write fails.
            FileWriter fw = new FileWriter(new File(octopusPath));
            try {
                fw.write(sb.toString());
            } finally {
                fw.close();
            }


        } catch (IOException e) {
            // The exception is logged and rethrown so callers still see it; the outer finally then
            // closes the input stream.
            e.printStackTrace();
            throw e;
        } finally {

            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ex) {

            }

        }
    }

    /**
     * Builds a new node titled "Downloads" with the shared id and no sort order set; the overload
     * below adds one.
     */
    public static NodeItem getDownloadsNodeItem() {
        NodeItem ni = new NodeItem();
        ni.setNodeItemId(DOWNLOAD_NODEITEM_ID);
        ni.setTitle("Downloads");
        return ni;
    }

    /**
     * Makes the single term the only criteria-match entry of a new Search.
     */
    public static Search getSearchItem(String str) {
        Search search = new Search();
        ArrayList<String> lst = new ArrayList<>(1);
        lst.add(str);
        search.setCriteriaMatch(lst);
        return search;
    }

    /**
     * Gives a Search whose criteria list is empty but not null.
     */
    public static Search getSearchItem() {
        Search search = new Search();
        ArrayList<String> sb = new ArrayList<>(1);
        search.setCriteriaMatch(sb);
        return search;
    }


    public static NodeItem getDownloadsNodeItem(long pos) {
        NodeItem ni = getDownloadsNodeItem();
        ni.setSortOrder(pos);
        return ni;
    }


}

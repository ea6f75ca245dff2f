/*
 * Keeps recent search terms, newest first, in the activity's private preferences under numbered
 * keys. addToLastSearch reads the stored list, moves the term to the front and writes the list
 * back, and loadSearchWordList reads back only slots 0 to 4.
 */
package pt.nos.iris.online.topbar.search.elements;

import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchWordsContainer {

    private SharedPreferences sPref;
    private SharedPreferences.Editor sPrefEdit;
    private final int maxElements = 5;

    private String TAG = SearchWordsContainer.class.getSimpleName();


    public SearchWordsContainer(FragmentActivity activity) {
        if (sPref == null){
            sPref = activity.getPreferences(0);
            sPrefEdit = sPref.edit();
        }
    }

    /**
     * Writes the non-null words to consecutive slots starting at 0, so a null word leaves no gap
     * in the numbering.
     */
    private void storeSearchWordList(List<String> words){
        int i = 0;
        for (String word : words){
            if (word!=null){
                sPrefEdit.putString(TAG + "_query_" + i, word);
                ++i;
            }
            sPrefEdit.commit();
        }
    }

    public void addToLastSearch(String queryTerm){
        List<String> wordsList = loadSearchWordList();
        // Removing the term before inserting it keeps a repeated search from appearing twice: [a,
        // b, c] plus b becomes [b, a, c].
        wordsList.remove(queryTerm);
        wordsList.add(0, queryTerm);
        storeSearchWordList(wordsList);
    }

    public List<String> loadSearchWordList(){
        List<String> list = new ArrayList<>(maxElements);

        for (int i = 0; i<maxElements; i++ ){
            String item = sPref.getString(TAG + "_query_" + i, null );
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}

package org.syvorio.gweather.news;

import android.widget.ArrayAdapter;

import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.java.utils.BackendLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * News tab: lists the first line (the title) of each news item kept by NewsFetcher, newest file
 * name first. The list is read again each time the tab is shown.
 */
public class NewsPage extends TabContentPage {
    private static final String TAG = NewsPage.class.getSimpleName();
    private ArrayAdapter<String> adapter;

    @Override
    public void init() {
        // A second init returns here, so the adapter is created only once.
        if (assertNotInitialized())
            return;
        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        setListAdapter(adapter);
    }

    private List<String> readTitles() {
        final List<String> titles = new ArrayList<String>();
        final File[] files = NewsFetcher.getNewsDir(getContext()).listFiles();
        // listFiles gives null when the folder is missing, for example after clearNewsDir. The
        // list is then empty.
        if (files == null) {
            return titles;
        }
        // Files are sorted by path and read from the end, so the name that sorts last is listed
        // first.
        Arrays.sort(files);
        for (int i = files.length - 1; i >= 0; i--) {
            try (BufferedReader reader = new BufferedReader(new FileReader(files[i]))) {
                final String title = reader.readLine();
                // An empty file has no first line and adds no entry.
                if (title != null) {
                    titles.add(title);
                }
            } catch (IOException e) {
                // An unreadable item is skipped, and the remaining items still load.
                BackendLog.warning(TAG, "--- cannot read news item " + files[i].getName());
            }
        }
        return titles;
    }

    @Override
    public void onCatchEvent(final String eventName, final Object event) {
    }

    @Override
    public void onPageShown() {
        // If the page is shown before init, there is no adapter yet to fill.
        if (adapter == null) {
            return;
        }
        adapter.clear();
        adapter.addAll(readTitles());
        updateListView();
    }

    @Override
    public void onPageHidden() {
    }
}

package com.brametra.bookofjasher.screen.bookprogress.model;

import com.brametra.bookofjasher.save.model.Book;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reading progress of all books, built from SqliteService.getProgress's two maps: testament
 * number ("1" Old, "2" New) to its category titles, and category title to its books. A title met
 * again in a later testament holds its books under the title followed by "2".
 */
public class MyProgress {
    private final List<EntityMyProgress> entityMyProgressList = new ArrayList<>();
    private final List<Book> bookOldTestamentList = new ArrayList<>();
    private final List<Book> bookNewTestamentList = new ArrayList<>();

    public MyProgress() {
    }

    public MyProgress(HashMap<String, List<String>> listCategory, HashMap<String, List<Book>> listBook) {
        Set<String> seenTitles = new HashSet<>();
        for (String mode : new String[]{"1", "2"}) {
            List<String> titles = listCategory.get(mode);
            if (titles == null) continue;
            List<Book> testament = mode.equals("1") ? bookOldTestamentList : bookNewTestamentList;
            for (String title : titles) {
                List<Book> books = listBook.get(seenTitles.add(title) ? title : title + "2");
                if (books == null) continue;
                int totalChap = 0, totalChapComplete = 0;
                for (Book book : books) {
                    totalChap += book.getTotalChap();
                    totalChapComplete += book.getChapComplete().size();
                }
                testament.addAll(books);
                entityMyProgressList.add(new EntityMyProgress(title, Integer.valueOf(mode), totalChap, totalChapComplete));
            }
        }
    }

    public List<EntityMyProgress> getEntityMyProgressList() {
        return entityMyProgressList;
    }

    public List<Book> getBookOldTestamentList() {
        return bookOldTestamentList;
    }

    public List<Book> getBookNewTestamentList() {
        return bookNewTestamentList;
    }
}

/*
 * Reads a Realm database of Bible books, verses and comment entries (the entries back the Enoch
 * screens) and copies the rows into screen models such as Book, Chap, DailyVerse, DailyEnoch and
 * MyProgress. Every query method opens the default Realm, reads what it needs, builds plain
 * objects and closes the Realm in a finally block, so no Realm instance or live result is held
 * between calls. Two random pickers take ids from RandomUtil and then look each one up again.
 * getProgress joins each book row with saved chapter progress from SavePrefUtil. toggleBookmark is
 * the only method that writes.
 */
package com.brametra.bookofjasher.common.business;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.brametra.bookofjasher.common.model.BibleBook;
import com.brametra.bookofjasher.common.model.BibleJasherComment;
import com.brametra.bookofjasher.common.model.BibleVerse;
import com.brametra.bookofjasher.common.util.RandomUtil;
import com.brametra.bookofjasher.save.model.Book;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.bookprogress.model.MyProgress;
import com.brametra.bookofjasher.screen.enochbook.model.DailyEnoch;
import com.brametra.bookofjasher.screen.enochbook.model.EnochBook;
import com.brametra.bookofjasher.screen.enochbook.model.EnochBookDisplayingChapter;
import com.brametra.bookofjasher.screen.home.model.DailyVerse;
import com.brametra.bookofjasher.screen.home.model.HomeDisplayingChapter;
import com.brametra.bookofjasher.screen.read.presenter.model.Chap;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SqliteService {
    /**
     * Single shared instance, created lazily by getInstance and reused for the life of the
     * process.
     */
    private static SqliteService sInstance;
    private static SQLiteOpenHelper sSqliteConnection;

    /**
     * Builds the instance on the first call and hands back that same object on every later call.
     */
    public static SqliteService getInstance(Context context) {

        if (sInstance == null) {

            sInstance = new SqliteService();

        }



        return sInstance;

    }


    /**
     * Builds the home screen's starting card from the first BibleBook row, labelled chapter "1".
     * Its text joins the verse rows whose verseId is between 1 and 5, inclusive at both ends. If
     * the table has no book, findFirst gives null and the first getter throws, but finally still
     * closes the Realm.
     */
    public HomeDisplayingChapter getDefaultChapter() {
        HomeDisplayingChapter homeDisplayingChapter=null;
        Realm realm = Realm.getDefaultInstance();

        try {
            // select book table
            BibleBook bibleBook = realm.where(BibleBook.class).findFirst();
            String bookName = bibleBook.getBookTitle();
            String bookId = String.valueOf(bibleBook.getBookId());
            String icBibleName = bibleBook.getIcBibleName();
            String category = bibleBook.getCategory();
            // The category and chapter count are stored as strings and parsed here, so a
            // non-numeric value throws NumberFormatException.
            int bookCategory = Integer.valueOf(bibleBook.getBookCategory());

            int chapterTotal = Integer.valueOf(bibleBook.getNumberOfChapter());
            // select Verse table
            RealmResults<BibleVerse> bookResults = realm.where(BibleVerse.class).between("verseId", 1, 5).findAll();
            StringBuilder stringBuilder = new StringBuilder();
            for (BibleVerse bibleVerse : bookResults) {
                // Each verse is followed by one space, so the joined text ends with a trailing
                // space.
                stringBuilder.append(bibleVerse.getVerse()).append(" ");
            }

            // insert home diplay chapter
            Book book = new Book(chapterTotal, new ArrayList<>(), bookId, bookName, icBibleName, bookCategory, category);
            String title = "1";
            String descriptionFirstVerse = stringBuilder.toString();
            homeDisplayingChapter = new HomeDisplayingChapter(book, descriptionFirstVerse, title);

        }
        finally {

            realm.close();
        }

        return  homeDisplayingChapter;
    }

    /**
     * Returns the title of each comment entry in query order. The list is empty, not null, when
     * there are no entries.
     */
    public List<String> getListTitle() {
        List<String > listTitle=null;
        Realm realm = Realm.getDefaultInstance();

        try {

            //Enoch Book
            RealmResults<BibleJasherComment> bibleJasherCommentList = realm.where(BibleJasherComment.class).findAll();

            listTitle = new ArrayList<>();
            for(BibleJasherComment bibleJasherComment:bibleJasherCommentList)
            {
                listTitle.add(bibleJasherComment.getTitle());
            }
        } finally {

            realm.close();
        }

        return  listTitle;
    }
    /**
     * Describes the first comment entry as the default Enoch chapter at position 0. The book's
     * chapter count is the total number of entries. There must be at least one entry, because
     * index 0 is read without a check.
     */
    public EnochBookDisplayingChapter getDefaultEnochChapter() {
       EnochBookDisplayingChapter enochBookDisplayingChapter=null;
        Realm realm = Realm.getDefaultInstance();

        try {


            RealmResults<BibleJasherComment> bibleJasherCommentList = realm.where(BibleJasherComment.class).findAll();
            BibleJasherComment bibleJasherComment=bibleJasherCommentList.get(0);
            String title=bibleJasherComment.getTitle();
            // build displaying chapter
        EnochBook bookEnoch = new EnochBook(bibleJasherCommentList.size(), new ArrayList<>());


            enochBookDisplayingChapter = new EnochBookDisplayingChapter(bookEnoch, bibleJasherComment.getComment(), 0, title);

        }
        finally {

            realm.close();
        }

        return  enochBookDisplayingChapter;
    }

    /**
     * Wraps each comment entry in a DailyEnoch whose position is simply its index in the result,
     * so the positions run 0, 1, 2 and so on.
     */
    public List<DailyEnoch> getListAllEnoch() {
        List<DailyEnoch> listAllEnoch=null;
        Realm realm = Realm.getDefaultInstance();

        try {
            //BibleJasherComment
            RealmResults<BibleJasherComment> bibleJasherCommentList = realm.where(BibleJasherComment.class).findAll();

            listAllEnoch = new ArrayList<>();
            for(int i=0;i<bibleJasherCommentList.size();i++)
            {
                BibleJasherComment bibleJasherComment=bibleJasherCommentList.get(i);
                DailyEnoch dailyEnoch=new DailyEnoch(String.valueOf(bibleJasherComment.getCommentId()),
                        bibleJasherComment.getTitle(),bibleJasherComment.getComment(),
                        i);

                listAllEnoch.add(dailyEnoch);
            }
        } finally {

            realm.close();
        }

        return  listAllEnoch;
    }


    /**
     * Picks comment entries through RandomUtil, using the first and last entry ids as bounds and 8
     * as the requested count. Each returned id is then fetched again with its own query.
     */
    public List<DailyEnoch> getListRandomEnochBook() {
        List<DailyEnoch> listRandomEnoch=null;
        Realm realm = Realm.getDefaultInstance();

        try {
            listRandomEnoch=new ArrayList<>();
            RealmResults<BibleJasherComment> bibleJasherCommentList = realm.where(BibleJasherComment.class).findAll();

            // The bounds come from the first and last rows in query order, so the table must not
            // be empty.
            int indexMin=bibleJasherCommentList.get(0).getCommentId();
            int indexMax=bibleJasherCommentList.get(bibleJasherCommentList.size()-1).getCommentId();

            List<Integer> listRandomPosition= RandomUtil.getmInstance().getListRandomPosition(bibleJasherCommentList.size(),indexMin,indexMax,8);

            for(int i=0;i<listRandomPosition.size();i++)
            {
                // Each id is looked up one at a time. An id with no matching row leaves findFirst
                // null, and the next line would then throw.
                BibleJasherComment bibleJasherComment=realm.where(BibleJasherComment.class).equalTo("commentId",listRandomPosition.get(i)).findFirst();


                int commentId=bibleJasherComment.getCommentId();

                // The position is measured from the first entry's id. For example, with indexMin
                // 100, commentId 103 gives position 3.
                DailyEnoch dailyEnoch=new DailyEnoch(String.valueOf(commentId),
                        bibleJasherComment.getTitle(),
                        bibleJasherComment.getComment(),
                        commentId - indexMin );
                listRandomEnoch.add(dailyEnoch);

            }


        } finally {

            realm.close();
        }

        return  listRandomEnoch;
    }

    /**
     * Looks up one book by its numeric id, parsed from the string argument, and returns it with an
     * empty completed-chapter list.
     */
    public Book getBook(String bookId) {
        Book book=null;
        Realm realm = Realm.getDefaultInstance();

        try {
            //BibleBook
            BibleBook bibleBook = realm.where(BibleBook.class).equalTo("bookId", Integer.valueOf(bookId)).findFirst();
            book=new Book(Integer.valueOf(bibleBook.getNumberOfChapter()),
                    new ArrayList<>(),
                    String.valueOf(bibleBook.getBookId()),
                    bibleBook.getBookTitle(),
                    bibleBook.getIcBibleName(),
                    Integer.valueOf(bibleBook.getBookCategory()),
                    bibleBook.getCategory()
                    );


        } finally {

            realm.close();
        }

        return  book;
    }

    /**
     * Returns an EnochBook whose chapter count is the number of comment entries and whose
     * completed list is empty.
     */
    public EnochBook getEnochBookDefault() {
        EnochBook enochBook=null;
        Realm realm = Realm.getDefaultInstance();

        try {


            RealmResults<BibleJasherComment> bibleJasherCommentList = realm.where(BibleJasherComment.class).findAll();
            enochBook = new EnochBook(bibleJasherCommentList.size(), new ArrayList<>());

        }
        finally {

            realm.close();
        }

        return  enochBook;
    }



    /**
     * Collects, in query order, the verse text of one chapter. The book id is parsed as a Long,
     * while the chapter is matched as a string. An unknown chapter yields a Chap with no verses
     * but with its ids still set.
     */
    public Chap getChap(String bookId, String chapOrder) {
        Chap chap=new Chap();
        Realm realm = Realm.getDefaultInstance();

        try {
            RealmResults<BibleVerse> bookResults = realm.where(BibleVerse.class)
                    .equalTo("bookId",Long.valueOf(bookId))
                    .and()
                    .equalTo("chapterNumber",chapOrder)
                    .findAll();

            for (BibleVerse bibleVerse : bookResults) {
                chap.getListVeser().add(bibleVerse.getVerse());
            }

            chap.setBookId(bookId);
            chap.setChapterOrder(chapOrder);

        } finally {

            realm.close();
        }
        return  chap;
    }

    /**
     * Splits one book's verses into Chap objects, cutting wherever chapterNumber changes from the
     * previous verse. Rows must already be grouped by chapter, and the book must have at least one
     * verse, because the first verse's chapter is read before the loop. Example: chapters
     * "1","1","2" produce two Chaps holding 2 verses and 1 verse.
     */
    public List<Chap> getListChap(String bookId, String bookName, String icBibleName, String category, String bookCategory) {
        List<Chap> listChap=new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();

        try {
            RealmResults<BibleVerse> bookResults = realm.where(BibleVerse.class).equalTo("bookId", Integer.valueOf(bookId)).findAll();


            Chap chap=new Chap();
            String verseChapNumberPrev=bookResults.get(0).getChapterNumber();
            for(int i=0;i<bookResults.size();i++)
            {
                BibleVerse bibleVerse=bookResults.get(i);
                String verseSelectChapNumber=bibleVerse.getChapterNumber();
                // A null chapter number never matches, so it always closes the current Chap and
                // starts a new one.
                if(verseSelectChapNumber!=null&&verseSelectChapNumber.equals(verseChapNumberPrev))
                {
                        chap.getListVeser().add(bibleVerse.getVerse());

                        // The final verse of a run that never changes chapter is only flushed by
                        // this last-index check.
                        if(i==bookResults.size()-1)
                        {
                            chap.setBookId(bookId);
                            chap.setChapterOrder(verseChapNumberPrev);
                            chap.setBookName(bookName);
                            chap.setIcBibleName(icBibleName);
                            // The category title is stored as mode, and the numeric category
                            // string is stored as category.
                            chap.setMode(category);
                            chap.setCategory(bookCategory);
                            listChap.add(chap);
                        }

                }
                else
                {
                    // Saves the finished Chap under the previous chapter number before a fresh
                    // Chap is started with the current verse.
                    chap.setBookId(bookId);
                    chap.setChapterOrder(verseChapNumberPrev);
                    chap.setBookName(bookName);
                    chap.setIcBibleName(icBibleName);
                    chap.setMode(category);
                    chap.setCategory(bookCategory);
                    listChap.add(chap);
                    chap=new Chap();
                    verseChapNumberPrev=verseSelectChapNumber;
                    chap.getListVeser().add(bibleVerse.getVerse());

                    // a last chapter starting at the final verse still has to be added
                    if(i==bookResults.size()-1)
                    {
                        chap.setBookId(bookId);
                        chap.setChapterOrder(verseChapNumberPrev);
                        chap.setBookName(bookName);
                        chap.setIcBibleName(icBibleName);
                        chap.setMode(category);
                        chap.setCategory(bookCategory);
                        listChap.add(chap);
                    }

                }
            }



        } finally {
            realm.close();
        }
        return  listChap;
    }

    /**
     * Maps each BibleBook row to a Book with no completed chapters. No saved progress is merged
     * here, unlike in getProgress.
     */
    public List<Book> getAllListBook() {
        List<Book> listBook=new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();

        try {
            RealmResults<BibleBook> bookResults = realm.where(BibleBook.class).findAll();

            for (BibleBook bibleBook : bookResults) {
                String bookId=String.valueOf(bibleBook.getBookId());

                String bookName = bibleBook.getBookTitle();
                String icBibleName=bibleBook.getIcBibleName();
                int bookCategory=Integer.valueOf(bibleBook.getBookCategory());
                String category=bibleBook.getCategory();

                Book book=new Book(Integer.valueOf(bibleBook.getNumberOfChapter()),new ArrayList<String>(),bookId,bookName,icBibleName,bookCategory,category);
                listBook.add(book);
            }


        } finally {

            realm.close();
        }
        return listBook;
    }

    /**
     * Chooses book ids through RandomUtil between the first and last book ids, then takes one
     * verse from each chosen book. The verse index is asked for in the range 0 to size-1 with a
     * count of 1. The first element of that result is used, so a book with no verses cannot be
     * handled here.
     */
    public List<DailyVerse> getListRandomDailyVerse() {
        List<DailyVerse> listRandomDailyVerse=new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();

        try {
            //BibleBook
            RealmResults<BibleBook> bookResults = realm.where(BibleBook.class).findAll();

            String bookIdMin=String.valueOf(bookResults.get(0).getBookId());
            String bookIdMax=String.valueOf(bookResults.get(bookResults.size()-1).getBookId());

            List<Integer> listRandomPositionBook= RandomUtil.getmInstance().getListRandomPosition(bookResults.size(), Integer.valueOf(bookIdMin),Integer.valueOf(bookIdMax),8);

            for(int i=0;i<listRandomPositionBook.size();i++)
            {
                BibleBook bibleBook = realm.where(BibleBook.class).equalTo("bookId",listRandomPositionBook.get(i)).findFirst();
                RealmResults<BibleVerse> bookRandomVerseResults = realm.where(BibleVerse.class).equalTo("bookId",listRandomPositionBook.get(i)).findAll();
                List<Integer> positionVerse = RandomUtil.getmInstance().getListRandomPosition(bookRandomVerseResults.size(), 0, bookRandomVerseResults.size() - 1, 1);
                BibleVerse bibleVerse = bookRandomVerseResults.get(positionVerse.get(0));
                DailyVerse dailyVerse = new DailyVerse(bibleVerse.getChapterNumber(), bibleVerse.getPosition(), bibleVerse.getVerse(), bibleBook.getBookTitle(), bibleBook.getIcBibleName(),bibleBook.getCategory(), Integer.valueOf(bibleBook.getBookCategory()),String.valueOf(bibleBook.getBookId()));
                listRandomDailyVerse.add(dailyVerse);

            }
        } finally {

            realm.close();
        }

        return  listRandomDailyVerse;
    }

    /// all save book save progress
    public MyProgress getProgress() {

        // listCategory maps a numeric book category to its category titles, and listBook maps a
        // category title to its books.
        HashMap<String,List<String>> listCategory=new HashMap<>();
        HashMap<String,List<Book>> listBook=new HashMap<>();

        List<String> category= new ArrayList<>();
        List<Book>     listResultTemp= new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        String categoryPrev=null;
        String categoryTitlePrev=null;
        try {
            // get all book of Bible
            RealmResults<BibleBook> bookResults = realm.where(BibleBook.class).findAll();
            for (int i = 0; i < bookResults.size(); i++) {
                BibleBook bibleBook = bookResults.get(i);

                // set category prev
                if(categoryPrev==null)
                {
                    // The category is round-tripped through Integer so that a value such as "01"
                    // compares equal to "1".
                    categoryPrev=String.valueOf(Integer.valueOf(bibleBook.getBookCategory()));

                }

                // get book save infor
                Book bookSave = SavePrefUtil.getInstance().getBookSaved(String.valueOf(bibleBook.getBookId()));

                String categorySelect = String.valueOf(Integer.valueOf(bibleBook.getBookCategory()));
                int totalChap = Integer.valueOf(bibleBook.getNumberOfChapter());
                // Books with nothing saved get an empty completed-chapter list rather than null.
                List<String> chapComplete = bookSave==null?new ArrayList<>():bookSave.getChapComplete();
                String bookId=String.valueOf(bibleBook.getBookId());
                String bookName = bibleBook.getBookTitle();
                String icBibleName=bibleBook.getIcBibleName();
                int bookCategory=Integer.valueOf(bibleBook.getBookCategory());
                String categoryTitle=bibleBook.getCategory();

                Book book = new Book(totalChap,chapComplete,bookId,bookName,icBibleName,bookCategory,categoryTitle);

                if(categoryTitlePrev==null){
                    categoryTitlePrev=bibleBook.getCategory();
                    category.add(categoryTitlePrev);
                }

                String  categorySelectTitle= bibleBook.getCategory();
                // group books by category title
                if(categoryTitlePrev.equals(categorySelectTitle))
                {
                    listResultTemp.add(book);
                    if(i==bookResults.size()-1){
                        listBook.put(categoryTitlePrev, listResultTemp);
                    }
                }
                else
                {
                    // A new title joins the current category's title list only while the numeric
                    // category stays the same. Here categoryPrev still holds the category of the
                    // earlier book.
                    if(categoryPrev.equals(categorySelect))
                    {
                        category.add(categorySelectTitle);
                    }

                    // check put
                    if(listBook.get(categoryTitlePrev)!=null) {
                        listBook.put(categoryTitlePrev + "2", listResultTemp);
                    }
                    else
                    {
                        listBook.put(categoryTitlePrev, listResultTemp);
                    }
                    listResultTemp=new ArrayList<>();
                    listResultTemp.add(book);
                    // On the last book, its single-book run has to be stored here, because the
                    // loop ends next.
                    if(i==bookResults.size()-1)
                    {
                        listBook.put(categorySelectTitle, listResultTemp);

                    }
                    categoryTitlePrev=categorySelectTitle;

                    //update category
                }

                if(categoryPrev.equals(categorySelect))
                {
                    if(i==bookResults.size()-1)
                    {
                        listCategory.put(categoryPrev,category);

                    }
                }
                else
                {
                    // By this point categoryTitlePrev has already moved to the current title, so
                    // the new category's list starts with that title.
                    listCategory.put(categoryPrev,category);
                    category=new ArrayList<>();
                    category.add(categoryTitlePrev);
                    if(i==bookResults.size()-1)
                    {
                        listCategory.put(categorySelect,category);

                    }

                    categoryPrev=categorySelect;
                }
            }


        } finally {

            realm.close();
        }

        return new MyProgress(listCategory, listBook);
    }

    /**
     * Flips the favourite flag of one comment entry. A null or "no" value becomes "1" and the
     * method returns true. Any other value becomes "no" and it returns false. The value is read
     * before the write, so the return value reflects the new state.
     */
    public Boolean toggleBookmark(String id, String title) {
        Boolean isEnabled=false;
        Realm realm = Realm.getDefaultInstance();

        try {
            BibleJasherComment bibleJasherComment = realm
                    .where(BibleJasherComment.class)
                    .equalTo("commentId", Integer.valueOf(id))
                    .findFirst();

            String isEnabledString=bibleJasherComment.getFav();
            // Realm only allows changes to managed objects inside a write transaction.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    bibleJasherComment.setFav(isEnabledString==null||isEnabledString.equals("no")?"1":"no");
                }
            });
            if(isEnabledString==null||isEnabledString.equals("no"))
            {
                isEnabled=true;
            }
        } finally {
            realm.close();
        }

        return isEnabled;
    }

    /**
     * Treats any non-null fav value other than "no" as bookmarked. An unknown id leaves the entry
     * null, and reading it then throws.
     */
    public Boolean getStatusBookmark(String id, String title) {
        Boolean isEnabled=false;
        Realm realm = Realm.getDefaultInstance();

        try {
            BibleJasherComment bibleJasherComment = realm
                    .where(BibleJasherComment.class)
                    .equalTo("commentId", Integer.valueOf(id))
                    .findFirst();

            String isEnabledString=bibleJasherComment.getFav();
            if(isEnabledString!=null&&!isEnabledString.equals("no"))
            {
                isEnabled=true;
            }
        } finally {
            realm.close();
        }

        return isEnabled;
    }

    /**
     * Returns only the entries whose fav is exactly "1", which is the value toggleBookmark writes.
     */
    public List<DailyEnoch> getListBookmark(String id) {
        List<DailyEnoch> listAllEnoch=null;
        Realm realm = Realm.getDefaultInstance();

        try {
            //BibleJasherComment
            RealmResults<BibleJasherComment> bibleJasherCommentList = realm.where(BibleJasherComment.class).equalTo("fav","1").findAll();

            listAllEnoch = new ArrayList<>();
            for(int i=0;i<bibleJasherCommentList.size();i++)
            {
                BibleJasherComment bibleJasherComment=bibleJasherCommentList.get(i);
                // The position here is the comment id minus the fixed value 186587, not the loop
                // index used in getListAllEnoch.
                DailyEnoch dailyEnoch=new DailyEnoch(String.valueOf(bibleJasherComment.getCommentId()),
                        bibleJasherComment.getTitle(),bibleJasherComment.getComment(),
                        bibleJasherComment.getCommentId() - 186587);

                listAllEnoch.add(dailyEnoch);
            }
        } finally {

            realm.close();
        }

        return  listAllEnoch;
    }

}

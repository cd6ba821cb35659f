/*
 * Builds a shareable verse card. onCreate reads the chapter, book name, book id and verse number
 * from the intent, and only then runs setListImgShare and setChapter, since both read those
 * fields. setListImgShare fills the horizontal row of colour swatches, and an adapter observer
 * copies the chosen colour onto the card background after each data change. setChapter loads the
 * chapter's verses into a vertical list; tapping a row goes through showVerse, which rewrites the
 * card text and its book chapter:verse reference. The share button draws the card layout into
 * FileUtil's file and offers that file through a system chooser as an image/jpg stream.
 */
package com.brametra.bookofjasher.screen.share.presenter.atv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.business.SqliteService;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.FileUtil;
import com.brametra.bookofjasher.common.util.UtilDrawable;
import com.brametra.bookofjasher.common.view.BaseAdAtv;
import com.brametra.bookofjasher.save.model.Book;
import com.brametra.bookofjasher.screen.bookmark.adapter.RecyclerAdapterColor;
import com.brametra.bookofjasher.screen.share.presenter.interfc.ISetChapter;
import com.brametra.bookofjasher.screen.share.presenter.interfc.ISetListImgShare;

import java.util.List;

import static com.brametra.bookofjasher.screen.share.presenter.bundle.KeyForShareScreen.KEY_BOOK_ID;
import static com.brametra.bookofjasher.screen.share.presenter.bundle.KeyForShareScreen.KEY_BOOK_NAME;
import static com.brametra.bookofjasher.screen.share.presenter.bundle.KeyForShareScreen.KEY_CHAP_NUM;
import static com.brametra.bookofjasher.screen.share.presenter.bundle.KeyForShareScreen.KEY_VERSE_NUM;

/**
 * Makes a picture card of one verse: the reader picks the background colour and the verse of the
 * chapter, and the share button sends the card as a JPEG image.
 */
public class ShareAtv extends BaseAdAtv implements ISetChapter, ISetListImgShare {
    /**
     * These view fields are assigned by ButterKnife.bind in onCreate and stay null until that
     * call.
     */
    RecyclerView mRvBg;
    RecyclerView mRvChapter;
    ImageView mImgShare;
    FloatingActionButton mFabShare;
    TextView mTvShare;
    RelativeLayout mRlTextShare;
    TextView mTvVerseChapter;
    Toolbar mToolbar;
    RelativeLayout mRlShare;

    private String mChapNum;
    private String mBookName;
    private String mBookId;
    /**
     * A 1-based verse number. showVerse subtracts one to index mVerses, so verse 3 shows
     * mVerses.get(2).
     */
    private int mVerseNum;
    private List<String> mVerses;
    private RecyclerAdapterColor mBgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atv_share);
        // Binding must come before setSupportActionBar and before any use of the view fields.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mToolbar.setTitle(R.string.share);

        mChapNum = getIntent().getStringExtra(KEY_CHAP_NUM);
        mBookName = getIntent().getStringExtra(KEY_BOOK_NAME);
        mBookId = getIntent().getStringExtra(KEY_BOOK_ID);
        // The verse number arrives as a string extra and is parsed to an int here.
        mVerseNum = Integer.valueOf(getIntent().getStringExtra(KEY_VERSE_NUM));

        // Swatches are set up first, then the verses; setChapter ends by putting mVerseNum on the
        // card.
        setListImgShare();
        setChapter();
    }

    @Override
    public void setListImgShare() {
        Book book = SqliteService.getInstance(CustomApplication.getContext()).getBook(mBookId);
        mBgAdapter = new RecyclerAdapterColor();
        // the swatch of the book's own colour is chosen first
        mBgAdapter.getPositionFrom(UtilDrawable.getmInstance().getColorStyle(book.getCategory(), book.getMode())[0]);
        // The observer is registered before the notifyDataSetChanged call below, so that first
        // notification already paints the card background.
        mBgAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // the chosen colour is known once the swatches are bound again
                mRvBg.post(new Runnable() {
                    @Override
                    public void run() {
                        mImgShare.setBackgroundColor(mBgAdapter.getChoosenColor());
                    }
                });
            }
        });
        mRvBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvBg.setAdapter(mBgAdapter);
        // Fires onChanged on the observer above, which sets the card's starting background.
        mBgAdapter.notifyDataSetChanged();
    }

    @Override
    public void setChapter() {
        // The verses are kept in a field because both the adapter and showVerse read them. Row
        // position p holds verse p + 1.
        mVerses = SqliteService.getInstance(CustomApplication.getContext()).getChap(mBookId, mChapNum).getListVeser();
        mRvChapter.setLayoutManager(new LinearLayoutManager(this));
        mRvChapter.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.it_chapter_verse, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText((position + 1) + " " + mVerses.get(position));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time from the holder, so a recycled row
                        // reports the row it now shows. Row 0 maps to verse 1.
                        showVerse(holder.getAdapterPosition() + 1);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mVerses.size();
            }
        });
        // Shows the verse passed in the intent once the list exists.
        showVerse(mVerseNum);
    }

    private void showVerse(int verseNum) {
        mVerseNum = verseNum;
        // For example, verseNum 2 shows mVerses.get(1) with the reference "<bookName>
        // <chapNum>:2".
        mTvShare.setText(mVerses.get(verseNum - 1));
        mTvVerseChapter.setText(mBookName + " " + mChapNum + ":" + verseNum);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.fab_share) {
            // The mRlShare layout is written to FileUtil's file first, so the Uri below points at
            // the freshly drawn image.
            FileUtil.getmInstance().writeBitmapToFile(mRlShare);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(FileUtil.getmInstance().getFile()));
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        }
    }
}

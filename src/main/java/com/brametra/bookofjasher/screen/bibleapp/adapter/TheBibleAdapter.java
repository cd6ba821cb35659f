/*
 * Shows a fixed menu list whose rows come from three resource arrays indexed by position: headers,
 * content texts and icons. A position with an empty header becomes a section-heading row with
 * nothing bound to it; any other position becomes a clickable row showing icon, header and
 * content. Tapping a row picks its action by comparing the shown header text with the rate, share
 * and contact strings, then starts the matching intent with the context captured when holders were
 * created. getItemCount uses the content array, so the header and icon arrays must be at least as
 * long.
 */
package com.brametra.bookofjasher.screen.bibleapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.ShareUtils;

public class TheBibleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String[] arrBibleHeaderItem = CustomApplication.getContext().getResources().getStringArray(R.array.arr_bible_header_item);
    private final String[] arrBibleContentItem = CustomApplication.getContext().getResources().getStringArray(R.array.arr_bible_content_item);
    /**
     * Icon resource ids by position; only content positions are read from it.
     */
    private final TypedArray mItArrMenuIcon = CustomApplication.getContext().getResources().obtainTypedArray(R.array.arr_it_bible_app);
    private Context mContext;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int HEAD_TYPE = 1;
    private final int CONTENT_TYPE = 2;

    public class BibleHeadHolder extends RecyclerView.ViewHolder {
        public BibleHeadHolder(View itemView) {
            super(itemView);
        }
    }

    public class BibleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_bible_header)
        TextView mTvBibleHeader;
        @BindView(R.id.tv_bible_content)
        TextView mTvBibleContent;
        @BindView(R.id.rl_it_bible)
        RelativeLayout mRlItemBible;

        public BibleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_it_bible)
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_it_bible:

                    // The action is chosen by the header text, so the rate, share and contact
                    // labels in the header array must match these string resources exactly; a row
                    // matching none of them does nothing on tap.
                    if (mTvBibleHeader.getText().equals(CustomApplication.getContext().getString(R.string.rate_us))) {
                        // Opens the app's store page in whatever app handles the link.
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.brametra.bookofjasher"));
                        mContext.startActivity(goToMarket);
                    } else if (mTvBibleHeader.getText().equals(CustomApplication.getContext().getString(R.string.share_this_app))) {

                        Intent intent = ShareUtils.getShareIntent();
                        // ShareUtils may return null, in which case the tap is ignored.
                        if (intent != null) {
                            mContext.startActivity(intent);
                        }

                    } else if (mTvBibleHeader.getText().equals(CustomApplication.getContext().getString(R.string.contact))) {
                        //Gmail app installed
                        if (ShareUtils.isPackageInstalled("com.google.android.gm", CustomApplication.getContext())) {
                            // With Gmail installed, targets its compose screen directly and fills
                            // in recipient, subject and body.
                            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                            sendIntent.setType("plain/text");
                            sendIntent.setData(Uri.parse("feedback@support.example"));
                            sendIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
                            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@support.example"});
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from user of King James Bible App !");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "Dear Team, ");
                            mContext.startActivity(sendIntent);
                        } else {
                            //No Gmail app

                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            // Otherwise sends a generic text intent through a chooser so the user
                            // can pick any mail app.
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@support.example"});
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from user of King James Bible App !");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "Dear Team, ");
                            mContext.startActivity(Intent.createChooser(sendIntent, "Send mail..."));
                        }
                    }
                    break;

                default:
                    break;
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent's context for Glide and for starting activities from clicks; it is set
        // again on each holder creation.
        mContext = parent.getContext();
        if (viewType == HEAD_TYPE) {
            return new BibleHeadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_bible_app, parent, false));
        } else if (viewType == CONTENT_TYPE) {
            return new BibleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bible_app, parent, false));
        }
        // getItemViewType returns only the two types above, so this line is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String header = arrBibleHeaderItem[position];
        if (header != null && !header.isEmpty()) {

            // The cast holds because the same non-empty header test made getItemViewType return
            // CONTENT_TYPE for this position; heading rows skip binding entirely.
            BibleHolder bibleHolder = (BibleHolder) holder;

            // load icon
            Glide.with(mContext).load(mItArrMenuIcon.getResourceId(position, -1)).into(bibleHolder.imgIcon);

            // load header text
            bibleHolder.mTvBibleHeader.setText(arrBibleHeaderItem[position]);

            // load content text
            bibleHolder.mTvBibleContent.setText(arrBibleContentItem[position]);

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: a position whose header entry is empty gets HEAD_TYPE and the heading layout;
        // one with text gets CONTENT_TYPE and a clickable row.
        String header = arrBibleHeaderItem[position];
        if (header != null && !header.isEmpty()) {
            return  CONTENT_TYPE;
        }
        return HEAD_TYPE;
    }

    @Override
    public int getItemCount() {
        // Counts content entries; indexing the header and icon arrays with these positions assumes
        // neither is shorter.
        return arrBibleContentItem.length;
    }

}

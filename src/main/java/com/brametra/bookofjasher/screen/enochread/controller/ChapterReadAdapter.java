/*
 * Pager adapter that turns a list of DailyEnoch chapters into one ChapterReadFrg page each,
 * passing the chapter and its position as fragment arguments. It tracks the live page fragments in
 * a SparseArray keyed by position. A fragment is added when the pager instantiates its page and
 * dropped when the pager destroys it, so callers can reach the fragment on screen. Replacing the
 * list calls notifyDataSetChanged, and because getItemPosition always answers POSITION_NONE, the
 * pager rebuilds every page instead of keeping old ones.
 */
package com.brametra.bookofjasher.screen.enochread.controller;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.brametra.bookofjasher.screen.enochbook.model.DailyEnoch;
import com.brametra.bookofjasher.screen.enochread.presenter.frg.ChapterReadFrg;

import java.util.ArrayList;
import java.util.List;

public class ChapterReadAdapter extends FragmentStatePagerAdapter
{

    /**
     * Starts empty, so getCount returns 0 until a real list is supplied.
     */
    private List<DailyEnoch> chapList = new ArrayList<>();
    private int color;

    private SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();

    public ChapterReadAdapter(FragmentManager fm)
    {
        super(fm);
    }

    public ChapterReadAdapter(FragmentManager fm, List<DailyEnoch> chapList, int color)
    {
        super(fm);
        this.chapList = chapList;
        this.color = color;
    }

    public SparseArray<Fragment> getmRegisteredFragments()
    {
        return mRegisteredFragments;
    }

    /**
     * Only the list is replaced; color keeps whatever the constructor set.
     */
    public void setChapListAndColor(List<DailyEnoch> chapList)
    {
        this.chapList = chapList;
        notifyDataSetChanged();
    }

    public List<DailyEnoch> getChapList()
    {
        return chapList;
    }

    @Override
    public Fragment getItem(int position)
    {
        ChapterReadFrg chapterReadFrg = new ChapterReadFrg();
        Bundle data = new Bundle();
        // The "chap title" key carries the page position, not a title string.
        data.putParcelable("chap content", chapList.get(position));
        data.putInt("chap title", position);
        chapterReadFrg.setArguments(data);

        return chapterReadFrg;
    }

    @Override
    public int getCount()
    {
        return chapList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        super.destroyItem(container, position, object);
        mRegisteredFragments.remove(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        ChapterReadFrg fragment = ((ChapterReadFrg) super.instantiateItem(container, position));

        // Registered here rather than in getItem because super can hand back an existing fragment
        // without calling getItem.
        mRegisteredFragments.put(position, fragment);

        return fragment;
    }

    /**
     * Returns null when the page at position is not currently instantiated, for example before
     * chapters are loaded or after it leaves the pager's offscreen range.
     */
    public Fragment getRegisteredFragment(int position)
    {
        return mRegisteredFragments.get(position);
    }

    @Override
    public int getItemPosition(Object object)
    {
        return POSITION_NONE;
    }
}

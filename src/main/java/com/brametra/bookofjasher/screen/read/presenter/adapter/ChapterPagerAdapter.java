/*
 * Pager adapter that creates one ChapterFrg per Chap in chapList. Each page gets the chapter, the
 * shared color and its position as arguments. Live pages are kept in a SparseArray keyed by
 * position: instantiateItem adds a page and destroyItem removes it. getItemPosition always returns
 * POSITION_NONE, so notifyDataSetChanged after setChapListAndColor rebuilds every page with the
 * new list and color.
 */
package com.brametra.bookofjasher.screen.read.presenter.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.brametra.bookofjasher.screen.read.presenter.frg.ChapterFrg;
import com.brametra.bookofjasher.screen.read.presenter.model.Chap;

import java.util.ArrayList;
import java.util.List;

public class ChapterPagerAdapter extends FragmentStatePagerAdapter {

    private List<Chap> chapList = new ArrayList<>();
    /**
     * Holds only the pages that currently exist; callers reach them through the getter by
     * position.
     */
    private SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();
    private int color;

    /**
     * This constructor keeps an empty list and color 0 until setChapListAndColor is called.
     */
    public ChapterPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ChapterPagerAdapter(FragmentManager fm, List<Chap> list, int color) {
        super(fm);
        this.chapList = list;
        this.color = color;
    }

    public SparseArray<Fragment> getmRegisteredFragments() {
        return mRegisteredFragments;
    }

    /**
     * The color and list are both replaced before the notify, so the rebuilt pages see both.
     */
    public void setChapListAndColor(List<Chap> list, int color) {
        this.color = color;
        this.chapList = list;
        notifyDataSetChanged();
    }

    public List<Chap> getChapList() {
        return chapList;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on every call; the fragment gets its data only through the
        // arguments bundle below.
        Fragment fragment = new ChapterFrg();

        Bundle bundle = new Bundle();
        bundle.putParcelable("chapter", chapList.get(position));
        bundle.putInt("color", color);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return chapList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Dropping the entry keeps the array from returning a destroyed page.
        mRegisteredFragments.remove(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast holds because getItem only ever returns ChapterFrg instances.
        ChapterFrg fragment = (ChapterFrg) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, which forces all pages to be recreated whenever the data
        // set changes.
        return POSITION_NONE;
    }

}

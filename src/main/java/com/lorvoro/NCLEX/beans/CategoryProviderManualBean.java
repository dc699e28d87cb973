/*
 * Holds a manual entry's chapter id, parent id, page, name and has-sub value, and lets Android
 * carry it between components as a Parcel. writeToParcel and CREATOR.createFromParcel work as a
 * pair: the first writes the five fields in a fixed order and the second reads them back in that
 * same order.
 */
package com.lorvoro.NCLEX.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 data structure for manual data.it is based on paring model.

 */
public class CategoryProviderManualBean implements Parcelable {

    private int mChapterId;
    private int mParentId;
    private int mPage;
    private String mName;
    private int mHasSub;

    public int getChapterId() {
        return mChapterId;
    }

    public void setChapterId(int chapter_id) {
        this.mChapterId = chapter_id;
    }

    public int getParentId() {
        return mParentId;
    }

    public void setParentId(int parent_id) {
        this.mParentId = parent_id;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public int getHasSub() {
        return mHasSub;
    }

    public void setHasSub(int has_sub) {
        this.mHasSub = has_sub;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints and a string, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, and createFromParcel reads by position, so any field
        // added, removed or moved here needs the same change there, or values land in the wrong
        // fields.
        dest.writeInt(mChapterId);
        dest.writeInt(mParentId);
        dest.writeInt(mPage);
        dest.writeString(mName);
        dest.writeInt(mHasSub);
    }

    public static final Creator<CategoryProviderManualBean> CREATOR = new Creator<CategoryProviderManualBean>() {
        @Override
        public CategoryProviderManualBean createFromParcel(Parcel in) {
            // Fields are assigned directly rather than through the setters, so any logic later put
            // in the setters is not applied to unparceled objects.
            CategoryProviderManualBean category = new CategoryProviderManualBean();
            category.mChapterId = in.readInt();
            category.mParentId = in.readInt();
            category.mPage = in.readInt();
            category.mName = in.readString();
            category.mHasSub = in.readInt();
            return category;
        }

        @Override
        public CategoryProviderManualBean[] newArray(int size) {
            return null;
        }
    };
}

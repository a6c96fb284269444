/*
 * Holds one short video with its cover, text, distance, play count and salesman details, all as
 * strings. Parcelable lets a list of them be put in an Intent. writeToParcel and the Parcel
 * constructor move the same eight strings in the same order.
 */
package com.jalleto.dianbo.module.common.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A short video of a salesman; the list is handed to the video screen as Parcelables.
 */
public class ShortVideoModel implements Parcelable {
    private String id;
    private String salesmanId;
    private String coverUrl;
    private String description;
    private String distance;
    private String playNum;
    private String salesmanAvatar;
    private String salesmanNickname;

    public String getId() {
        return id;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getDistance() {
        return distance;
    }

    public String getPlayNum() {
        return playNum;
    }

    public String getSalesmanAvatar() {
        return salesmanAvatar;
    }

    public String getSalesmanNickname() {
        return salesmanNickname;
    }

    /**
     * The empty constructor leaves every field null.
     */
    public ShortVideoModel() {
    }

    /**
     * Reads must follow the exact order of writeToParcel. Swapping two lines here would put one
     * field's value into the other.
     */
    protected ShortVideoModel(Parcel in) {
        id = in.readString();
        salesmanId = in.readString();
        coverUrl = in.readString();
        description = in.readString();
        distance = in.readString();
        playNum = in.readString();
        salesmanAvatar = in.readString();
        salesmanNickname = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. Add or move a field here and in the Parcel constructor
        // together.
        dest.writeString(id);
        dest.writeString(salesmanId);
        dest.writeString(coverUrl);
        dest.writeString(description);
        dest.writeString(distance);
        dest.writeString(playNum);
        dest.writeString(salesmanAvatar);
        dest.writeString(salesmanNickname);
    }

    @Override
    public int describeContents() {
        // Returns 0 because there are no file descriptors among the fields.
        return 0;
    }

    /**
     * Android rebuilds the objects from a parcel through this static CREATOR field, and the name
     * must be exactly CREATOR.
     */
    public static final Creator<ShortVideoModel> CREATOR = new Creator<ShortVideoModel>() {
        @Override
        public ShortVideoModel createFromParcel(Parcel in) {
            return new ShortVideoModel(in);
        }

        @Override
        public ShortVideoModel[] newArray(int size) {
            return new ShortVideoModel[size];
        }
    };
}

/*
 * Holds one news or story item received as JSON, with Gson's @SerializedName mapping snake_case
 * keys onto fields, and carries it between Android components as a Parcelable. CREATOR rebuilds an
 * item through the protected Parcel constructor, which must read values in exactly the order
 * writeToParcel writes them. The parcel form carries every field except service and tags. Identity
 * is by id alone, so equals and hashCode ignore title, content and the watched flag.
 */
package com.fenvario.wooppayapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fenvario.wooppayapplication.model.service.Service;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class News implements Parcelable {


    /**
     * Android looks up this public static CREATOR field by name to unparcel a News;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };


    private Long id;

    @SerializedName("service_name")
    private String serviceName;

    private String title;

    @SerializedName("description_short")
    private String descriptionShort;

    @SerializedName("description_full")
    private String descriptionFull;

    private String image;

    @SerializedName("button_text")
    private String buttonText;

    @SerializedName("date_from")
    private String dateFrom;

    @SerializedName("date_to")
    private String dateTo;

    @SerializedName("button_link")
    private String buttonLink;

    @SerializedName("destination")
    private String destination;

    /**
     * Gson fills this from button_enable; being primitive, it stays false when the key is absent
     * or null.
     */
    @SerializedName("button_enable")
    private boolean isButtonEnabled;

    /**
     * Boxed so that three states survive: true, false, and null when the key was missing. The
     * Parcel code packs these three states into one byte.
     */
    @SerializedName("service_logo_enabled")
    private Boolean serviceLogoEnabled;

    @SerializedName("content_type")
    private String contentType;

    private String banner;

    @SerializedName("story_icon")
    private String storyIcon;

    @SerializedName("story_banner")
    private String storyBanner;

    private String maskedDate;

    /**
     * Starts false because Gson builds instances through the public no-argument constructor, so
     * this initializer runs before JSON values are applied and an absent key leaves it false.
     */
    private boolean isWatched = false;

    /**
     * After a Parcel round trip this is null, so callers of getService on an unparcelled item must
     * allow for that.
     */
    private Service service;

    /**
     * The copy constructor hands this same list reference to the copy, so adding to one item's
     * tags changes the other's too.
     */
    private List<Tag> tags;

    private String open;

    private String target;

    public News() {
    }

    /**
     * Copies field references one by one; service and tags end up shared with the source rather
     * than duplicated.
     */
    public News(News n) {
        this.id = n.id;
        this.serviceName = n.serviceName;
        this.title = n.title;
        this.descriptionShort = n.descriptionShort;
        this.descriptionFull = n.descriptionFull;
        this.image = n.image;
        this.buttonText = n.buttonText;
        this.dateFrom = n.dateFrom;
        this.dateTo = n.dateTo;
        this.service = n.service;
        this.tags = n.tags;
        this.buttonLink = n.buttonLink;
        this.destination = n.destination;
        this.open = n.open;
        this.target = n.target;
        this.isButtonEnabled = n.isButtonEnabled;
        this.serviceLogoEnabled = n.serviceLogoEnabled;
        this.contentType = n.contentType;
        this.banner = n.banner;
        this.storyIcon = n.storyIcon;
        this.storyBanner = n.storyBanner;
        this.isWatched = n.isWatched;
    }

    /**
     * Builds a light item from id, title, storyIcon and tags only; every other field keeps its
     * default, so the boolean flags are false and the rest are null.
     */
    public News(Long id, String title, String storyIcon, List<Tag> tags) {
        this.id = id;
        this.title = title;
        this.storyIcon = storyIcon;
        this.tags = tags;
    }

    /**
     * A Parcel has no field names, so values must be read in the exact order writeToParcel wrote
     * them; inserting or reordering a read without the matching write shifts every later value.
     */
    protected News(Parcel in) {
        // A leading flag byte says whether a long follows: 0 means id was null and no long was
        // written, and any other value means the next value is the id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        serviceName = in.readString();
        title = in.readString();
        descriptionShort = in.readString();
        descriptionFull = in.readString();
        image = in.readString();
        buttonText = in.readString();
        dateFrom = in.readString();
        dateTo = in.readString();
        buttonLink = in.readString();
        destination = in.readString();
        open = in.readString();
        target = in.readString();
        // One byte per boolean; any nonzero value reads as true.
        isButtonEnabled = in.readByte() != 0;
        // 0 = null, 1 = true, 2 = false
        byte tmpServiceLogoEnabled = in.readByte();
        serviceLogoEnabled = tmpServiceLogoEnabled == 0 ? null : tmpServiceLogoEnabled == 1;
        contentType = in.readString();
        banner = in.readString();
        storyIcon = in.readString();
        storyBanner = in.readString();
        maskedDate = in.readString();
        isWatched = in.readByte() != 0;
    }

    /**
     * Two items are equal when their ids are equal, including both being null: a News with id 5
     * and title A equals one with id 5 and title B, and two News with null ids are equal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        News news = (News) o;

        return Objects.equals(id, news.id);
    }

    /**
     * Hashes id alone, consistent with equals; every item with a null id hashes to 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public String getBanner() {
        return banner;
    }

    public String getButtonLink() {
        return buttonLink;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getDescriptionFull() {
        return descriptionFull;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public String getDestination() {
        return destination;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMaskedDate() {
        return maskedDate;
    }

    public String getOpen() {
        return open;
    }

    public Service getService() {
        return service;
    }

    public Boolean getServiceLogoEnabled() {
        return serviceLogoEnabled;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStoryBanner() {
        return storyBanner;
    }

    public String getStoryIcon() {
        return storyIcon;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public boolean isButtonEnabled() {
        return isButtonEnabled;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setButtonEnabled(boolean buttonEnabled) {
        isButtonEnabled = buttonEnabled;
    }

    public void setButtonLink(String buttonLink) {
        this.buttonLink = buttonLink;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setDescriptionFull(String descriptionFull) {
        this.descriptionFull = descriptionFull;
    }

    public void setDescriptionShort(String descriptionShort) {
        this.descriptionShort = descriptionShort;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMaskedDate(String maskedDate) {
        this.maskedDate = maskedDate;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public void setServiceLogoEnabled(Boolean serviceLogoEnabled) {
        this.serviceLogoEnabled = serviceLogoEnabled;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStoryBanner(String storyBanner) {
        this.storyBanner = storyBanner;
    }

    public void setStoryIcon(String storyIcon) {
        this.storyIcon = storyIcon;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatched(boolean watched) {
        isWatched = watched;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; any field added here needs
     * a read at the same position there.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Because id is boxed, a flag byte comes before it: id 42 writes byte 1 then long 42, and
        // a null id writes only byte 0.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(serviceName);
        dest.writeString(title);
        dest.writeString(descriptionShort);
        dest.writeString(descriptionFull);
        dest.writeString(image);
        dest.writeString(buttonText);
        dest.writeString(dateFrom);
        dest.writeString(dateTo);
        dest.writeString(buttonLink);
        dest.writeString(destination);
        dest.writeString(open);
        dest.writeString(target);
        dest.writeByte((byte) (isButtonEnabled ? 1 : 0));
        // Trace: null writes 0, true writes 1, false writes 2. The reader turns 2 back into false
        // because it is nonzero but not 1.
        dest.writeByte((byte) (serviceLogoEnabled == null ? 0 : serviceLogoEnabled ? 1 : 2));
        dest.writeString(contentType);
        dest.writeString(banner);
        dest.writeString(storyIcon);
        dest.writeString(storyBanner);
        dest.writeString(maskedDate);
        dest.writeByte((byte) (isWatched ? 1 : 0));
    }
}

/*
 * Holds one region as Gson decodes it from the keys titleAr, titleEn and id, plus the name to show
 * for it in the current language. Equality and hashing use all three fields, which lets
 * Laundry.equals and Laundry.hashCode include a nested region by value.
 */
package app.model;

import app.settings.AppConfig;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Region implements Serializable {

    @SerializedName(value = "titleAr")
    public String arabicTitle;
    @SerializedName(value = "titleEn")
    public String englishTitle;
    @SerializedName(value = "id")
    public int id;

    /**
     * Chooses the title by AppConfig.isArabic at call time; null if that title was missing.
     */
    public final String getName() {
        return AppConfig.isArabic? arabicTitle : englishTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Region) {
            Region area = (Region) o;
            if (Intrinsics.areEqual(this.arabicTitle, area.arabicTitle) &&
                    Intrinsics.areEqual(this.englishTitle, area.englishTitle)) {
                if (this.id == area.id) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Null titles count as 0, so a region with both titles null and id 7 hashes to
        // (0*31+0)*31+7 = 7.
        int result = this.arabicTitle != null ? this.arabicTitle.hashCode() : 0;
        result = (result * 31) + (this.englishTitle != null ? this.englishTitle.hashCode() : 0);
        return (result * 31) + this.id;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Region(titleAr=");
        sb.append(this.arabicTitle);
        sb.append(", titleEn=").append(this.englishTitle);
        sb.append(", id=");
        return sb.append(this.id).append(")").toString();
    }
}

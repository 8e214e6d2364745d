/*
 * Holds one laundry as Gson decodes it from JSON, each field bound to a key by SerializedName and
 * the region nested under "area". getName picks the Arabic or English name from the shared
 * AppConfig.isArabic flag, while equals, hashCode and toString cover all ten fields, so two
 * instances decoded from the same JSON compare equal and hash alike.
 */
package app.model;

import app.settings.AppConfig;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Laundry implements Serializable {

    @SerializedName(value = "arabicName")
    public String arabicName;
    @SerializedName(value = "englishName")
    public String englishName;
    @SerializedName(value = "arabicAddress")
    public String arabicAddress;
    @SerializedName(value = "englishAddress")
    public String englishAddress;
    @SerializedName(value = "mobileNumber")
    public String mobileNumber;
    /**
     * Coordinates stay as the JSON text, so equals treats "1.0" and "1.00" as different.
     */
    @SerializedName(value = "latitude")
    public String latitude;
    @SerializedName(value = "longitude")
    public String longitude;
    @SerializedName(value = "areaId")
    public int areaId;
    @SerializedName(value = "area")
    public Region area;
    @SerializedName(value = "id")
    public int id;

    /**
     * Reads the flag on each call, so changing it alters later results; null if the chosen name
     * was absent from the JSON.
     */
    public final String getName() {
        return AppConfig.isArabic?  arabicName :  englishName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Laundry) {
            Laundry other = (Laundry) o;
            // Strings are compared null-safely, two nulls counting as equal; the nested checks
            // then require areaId, area (through Region.equals) and id to match.
            if (Intrinsics.areEqual(this.arabicName, other.arabicName) &&
                    Intrinsics.areEqual(this.englishName, other.englishName) &&
                    Intrinsics.areEqual(this.arabicAddress, other.arabicAddress) &&
                    Intrinsics.areEqual(this.englishAddress, other.englishAddress) &&
                    Intrinsics.areEqual(this.mobileNumber, other.mobileNumber) &&
                    Intrinsics.areEqual(this.latitude, other.latitude) &&
                    Intrinsics.areEqual(this.longitude, other.longitude)) {
                if ((this.areaId == other.areaId) && Intrinsics.areEqual(this.area, other.area)) {
                    if (this.id == other.id) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash, 0 for null, then multiplies by 31, in the same field
        // order as equals; overflow just wraps. With every reference null, areaId 0 and id 5, each
        // step gives 0 and the result is 5.
        int code = (this.arabicName != null ? this.arabicName.hashCode() : 0) * 31;
        int code2 = (code + (this.englishName != null ? this.englishName.hashCode() : 0)) * 31;
        int code3 = (code2 + (this.arabicAddress != null ? this.arabicAddress.hashCode() : 0)) * 31;
        int code4 = (code3 + (this.englishAddress != null ? this.englishAddress.hashCode() : 0)) * 31;
        int code5 = (code4 + (this.mobileNumber != null ? this.mobileNumber.hashCode() : 0)) * 31;
        int code6 = (code5 + (this.latitude != null ? this.latitude.hashCode() : 0)) * 31;
        int code7 = (code6 + (this.longitude != null ? this.longitude.hashCode() : 0)) * 31;
        int code8 = (code7 + this.areaId) * 31;
        return ((code8 + (this.area != null ? this.area.hashCode() : 0)) * 31) + this.id;
    }


    @Override
    public String toString() {
        // Gives e.g. "Laundry(arabicName=null, ... , id=5)", with the area printed by
        // Region.toString.
        StringBuilder sb = new StringBuilder("Laundry(arabicName=");
        sb.append(this.arabicName);
        sb.append(", englishName=").append(this.englishName);
        sb.append(", arabicAddress=").append(this.arabicAddress);
        sb.append(", englishAddress=").append(this.englishAddress);
        sb.append(", mobileNumber=").append(this.mobileNumber);
        sb.append(", latitude=").append(this.latitude);
        sb.append(", longitude=").append(this.longitude);
        sb.append(", areaId=").append(this.areaId);
        sb.append(", area=").append(this.area);
        sb.append(", id=");
        return sb.append(this.id).append(")").toString();
    }

}

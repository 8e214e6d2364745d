package app.model;

import app.settings.AppConfig;
import app.util.text.helper.ObjectWrapperHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * A laundry as parsed by Gson. The annotated names are the JSON keys and must match the server's
 * field names exactly.
 */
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
     * Picks the name by the language flag. The result is null if that language's key was missing
     * from the JSON.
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
            Laundry areaData = (Laundry) o;
            // Equality covers every field, including the nested area. Two records with the same id
            // but different text are therefore unequal.
            if (Intrinsics.areEqual((Object) this.arabicName, (Object) areaData.arabicName) &&
                    Intrinsics.areEqual((Object) this.englishName, (Object) areaData.englishName) &&
                    Intrinsics.areEqual((Object) this.arabicAddress, (Object) areaData.arabicAddress) &&
                    Intrinsics.areEqual((Object) this.englishAddress, (Object) areaData.englishAddress) &&
                    Intrinsics.areEqual((Object) this.mobileNumber, (Object) areaData.mobileNumber) &&
                    Intrinsics.areEqual((Object) this.latitude, (Object) areaData.latitude) &&
                    Intrinsics.areEqual((Object) this.longitude, (Object) areaData.longitude)) {
                if ((this.areaId == areaData.areaId) && Intrinsics.areEqual(this.area, areaData.area)) {
                    if (this.id == areaData.id) {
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
        // The hash mixes the same fields as equals, in the same order, multiplying by 31 at each
        // step. Null strings count as 0, and int overflow simply wraps. Keep it in step with
        // equals.
        int code = (this.arabicName != null ? this.arabicName.hashCode() : 0) * 31;
        int code2 = (code + (this.englishName != null ? this.englishName.hashCode() : 0)) * 31;
        int code3 = (code2 + (this.arabicAddress != null ? this.arabicAddress.hashCode() : 0)) * 31;
        int code4 = (code3 + (this.englishAddress != null ? this.englishAddress.hashCode() : 0)) * 31;
        int code5 = (code4 + (this.mobileNumber != null ? this.mobileNumber.hashCode() : 0)) * 31;
        int code6 = (code5 + (this.latitude != null ? this.latitude.hashCode() : 0)) * 31;
        int code7 = (code6 + (this.longitude != null ? this.longitude.hashCode() : 0)) * 31;
        int point = (code7 + this.areaId) * 31;
        // area uses Region.hashCode, so changing Region's fields changes this hash too.
        return ((point + (this.area != null ? this.area.hashCode() : 0)) * 31) + this.id;
    }


    @Override
    public String toString() {
        StringBuilder tick = ObjectWrapperHelper.builderOf("Laundry(arabicName=");
        tick.append(this.arabicName);
        tick.append(", englishName=").append(this.englishName);
        tick.append(", arabicAddress=").append(this.arabicAddress);
        tick.append(", englishAddress=").append(this.englishAddress);
        tick.append(", mobileNumber=").append(this.mobileNumber);
        tick.append(", latitude=").append(this.latitude);
        tick.append(", longitude=").append(this.longitude);
        tick.append(", areaId=").append(this.areaId);
        tick.append(", area=").append(this.area);
        tick.append(", id=");
        return ObjectWrapperHelper.appendAndBuild(tick, this.id, ")");
    }

}

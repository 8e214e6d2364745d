/*
 * Declares the two web API calls as a Retrofit interface and builds an implementation through the
 * Factory singleton, decoding responses with Gson into Region and Laundry lists.
 */
package app.network;

import app.model.Laundry;
import app.model.Region;
import app.settings.AppConfig;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

import java.util.ArrayList;
import java.util.List;

public interface LaundryApi {

    static final Factory factory = Factory.INSTANCE;

    @GET("Areas")
    Call<ArrayList<Region>> getAreas();

    /**
     * The path is relative to the base URL, so id 3 requests the base URL followed by 3/DryClean.
     */
    @GET("{id}/DryClean")
    Call<List<Laundry>> getLaundriesByArea(@Path("id") int id);

    static final class Factory {

        public static final Factory INSTANCE;

        static {
            INSTANCE = new Factory();
        }

        /**
         * Each call builds a new Retrofit instance from the current apiBaseUrl, so a URL set later
         * applies only to services created after it.
         */
        public final LaundryApi createService() {
            Gson gson = new Gson();
            // The base URL must end in '/'; the Retrofit builder rejects any other.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.apiBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            return retrofit.create(LaundryApi.class);
        }
    }
}

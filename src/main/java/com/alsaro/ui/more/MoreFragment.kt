/*
 * Loads a preference screen and turns taps on its items into outside actions. MoreFragment
 * inflates its own layout and, when created, swaps a MorePreferences instance into the activity's
 * R.id.more container. MorePreferences builds its entries from R.xml.more_preferences and, in
 * onPreferenceTreeClick, matches the tapped key, logs an analytics event through logEvent, then
 * starts a web page, mail, store, social or share intent. firebaseAnalytics is set in
 * onCreatePreferences, so logEvent works only after that has run.
 */
package com.alsaro.ui.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.alsaro.R
import com.alsaro.WebActivity

class MoreFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Goes through the activity's fragment manager, not the child one, and does nothing when
        // the fragment has no activity; replace drops whatever fragment R.id.more held before.
        activity?.supportFragmentManager?.beginTransaction()?.let {
            it.replace(R.id.more, MorePreferences())
            it.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_more, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class MorePreferences: PreferenceFragmentCompat() {

        /**
         * Reading this before onCreatePreferences throws UninitializedPropertyAccessException.
         */
        lateinit var firebaseAnalytics: FirebaseAnalytics

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            setPreferencesFromResource(R.xml.more_preferences, rootKey)
        }

        override fun onPreferenceTreeClick(preference: Preference?): Boolean {

            // A null preference or null key becomes the empty string, which matches no branch and
            // so reaches return false.
            when(preference?.key.orEmpty()) {
                "privacy_policy" -> {
                    logEvent("privacy_policy", hashMapOf())
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("url", "https://policy.example/privacy-policy")
                    intent.putExtra("title", getString(R.string.privacy_policy))
                    startActivity(intent)
                    return true
                }
                "feedback" -> {
                    logEvent("send_feedback", hashMapOf())
                    // Uri.fromParts builds a mailto address, so the intent targets mail apps only;
                    // the chooser has no title.
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact+android@mail.example", null))
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.my_feedback))
                    startActivity(Intent.createChooser(intent, null))
                    return true
                }
                "rate_us" -> {
                    logEvent("rate_us", hashMapOf())
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.alsaro"))
                    startActivity(intent)
                    return true
                }
                "follow_alsaro" -> {
                    logEvent("follow_alsaro", hashMapOf())
                    // getPackageInfo throws when the Twitter app is not installed, and the catch
                    // then opens the web profile instead. With a null context the call is skipped
                    // without throwing, so the app link is still used.
                    val intent = try {
                        context?.packageManager?.getPackageInfo("com.twitter.android", 0)
                        Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=sampleaccount")).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    } catch (e: Exception) {
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/sampleaccount"))
                    }
                    startActivity(intent)
                    return true
                }
                "share_alsaro" -> {
                    logEvent("share_alsaro", hashMapOf())
                    val builder = ShareCompat.IntentBuilder.from(requireActivity())
                    builder.setType("text/plain")
                    builder.setChooserTitle(getString(R.string.share_app))
                    builder.setText(getString(R.string.check_out_laundry_hub) + " https://play.google.com/store/apps/details?id=com.alsaro ")
                    builder.startChooser()
                    return true
                }
            }

            // Returning false leaves any other key to the default PreferenceFragmentCompat
            // handling.
            return false
        }

        /**
         * Every caller here passes an empty map, so the bundle is sent with no parameters.
         */
        fun logEvent(event: String, params: HashMap<String, String>) {
            val bundle = Bundle()
            for ((k, v) in params) {
                // Keys and values longer than 40 characters are cut
                val key = if (k.length > 40) k.substring(0, 39) else k
                // substring(0, 39) keeps 39 characters, so a 45-character value becomes 39
                // characters long while one of exactly 40 is kept whole.
                val value = if (v.length > 40) v.substring(0, 39) else v
                bundle.putString(key, value)
            }
            firebaseAnalytics.logEvent(event, bundle)
        }

        override fun onDestroyView() {
            super.onDestroyView()

        }
    }
}

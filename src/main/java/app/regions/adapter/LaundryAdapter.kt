package app.regions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Laundry
import app.settings.AppConfig
import com.alsaro.R
import java.util.Locale

class LaundryAdapter(var laundries: ArrayList<Laundry>, private val listener: LaundryClickListener): RecyclerView.Adapter<LaundryAdapter.LaundryViewHolder>(){

    class LaundryViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var listener: LaundryClickListener? = null
        var laundry: Laundry? = null
        var view: View = v

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // adapterPosition can be negative while the item is not bound; it is raised to 0
            // before it reaches the listener.
            listener!!.onLaundryClick(laundry!!, 0.coerceAtLeast(adapterPosition))
        }
    }

    override fun onBindViewHolder(holder: LaundryViewHolder, position: Int) {
        val laundry = laundries[position]
        // The listener and laundry are set again on every bind because holders are reused across
        // rows.
        holder.listener = listener
        holder.laundry = laundry
        val nameTextView = holder.itemView.findViewById<TextView>(R.id.laundryNameTextView)
        nameTextView.text = laundry.name
        val addressTextView = holder.itemView.findViewById<TextView>(R.id.laundryAddressTextView)
        // AppConfig.isArabic is read at bind time, so a change shows only after rows are
        // bound again.
        addressTextView.text = if(AppConfig.isArabic) laundry.arabicAddress else laundry.englishAddress
        // Initials come from the first character of the first word and, if present, of the second
        // word. A non-letter second initial gets a dot before it: "Clean Wave" gives "CW", "Wash
        // 24" gives "W.2", a one-word name gives one letter, and extra spaces are skipped.
        val initials = laundry.name.split(" ").filter { it.isNotEmpty() }.let { it.firstOrNull()?.take(1).orEmpty() + if(it.size > 1) {
            val c = it[1].first()
            if(c in 'a'..'z' || c in 'A'..'Z')
            { "$c"} else { ".$c" }
        } else "" }
        val initialsTextView = holder.itemView.findViewById<TextView>(R.id.laundryIconTextView)
        initialsTextView.text = initials.uppercase(Locale.getDefault())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LaundryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.laundry_item, parent, false)
        return LaundryViewHolder(view)
    }

    override fun getItemCount() = laundries.size

    /**
     * Keeps the given list rather than a copy, and redraws every row.
     */
    fun updateLaundries(laundries: ArrayList<Laundry>) {
        this.laundries = laundries
        notifyDataSetChanged()
    }
}

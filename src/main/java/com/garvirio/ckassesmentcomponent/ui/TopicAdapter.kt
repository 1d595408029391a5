/*
 * Shows one row per topic, in list order. Each row's "new" marker is visible only when the topic's
 * name appears in the given names list, and tapping a row passes that row's topic to the callback.
 */
package com.garvirio.ckassesmentcomponent.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvirio.ckassesmentcomponent.R
import com.garvirio.ckassesmentcomponent.data.PFCKTopic

/**
 * The quiz's topics, one row each, marked new when their name is among [newTopicNames]; a tap
 * hands the topic to [onTopicClick].
 */
class TopicAdapter(
    private val topics: List<PFCKTopic>,
    private val newTopicNames: List<String>,
    private val onTopicClick: (PFCKTopic) -> Unit
) : RecyclerView.Adapter<TopicAdapter.TopicHolder>() {

    class TopicHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.topic_name)
        val newMark: TextView = view.findViewById(R.id.topic_new)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TopicHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_topic, parent, false))

    override fun getItemCount() = topics.size

    override fun onBindViewHolder(holder: TopicHolder, position: Int) {
        val topic = topics[position]
        holder.name.text = topic.name
        // Visibility is set both ways on every bind because holders are reused. GONE also removes
        // the space the marker takes. Names must match exactly, and the lookup scans the list.
        holder.newMark.visibility = if (topic.name in newTopicNames) View.VISIBLE else View.GONE
        // The listener is replaced on each bind, so a recycled row reports the topic it currently
        // shows.
        holder.itemView.setOnClickListener { onTopicClick(topic) }
    }
}

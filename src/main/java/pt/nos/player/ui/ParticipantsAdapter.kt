/*
 * Fills the audience row from a fixed list of room participants, one tile per participant, so the
 * item count is the list size. Each bind launches a coroutine on the scope passed in. That
 * coroutine sends the participant's name, connection quality and muted state to the tile's three
 * PlayerStatusCollector instances.
 */
package pt.nos.player.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.player.clicks.PlayerStatusCollector
import io.livekit.android.room.participant.Participant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import pt.nos.player.R
import pt.nos.player.databinding.ParticipantItemBindingImpl

/** The audience row: a participant_item tile for each participant of the room (name, connection quality, microphone). */
internal class ParticipantsAdapter(private val participants: List<Participant>, private val scope: CoroutineScope) :
    RecyclerView.Adapter<ParticipantsAdapter.Holder>() {

    class Holder(val binding: ParticipantItemBindingImpl) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = participants.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ParticipantItemBindingImpl(null, LayoutInflater.from(parent.context).inflate(R.layout.participant_item, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val participant = participants[position]
        // the tile's collectors: 0 the name, 1 the connection quality, 2 the microphone muted
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // If the name is null, the participant's identity is shown instead.
            PlayerStatusCollector(holder.binding, 0).emit(participant.name ?: participant.identity)
            PlayerStatusCollector(holder.binding, 1).emit(participant.connectionQuality)
            PlayerStatusCollector(holder.binding, 2).emit(!participant.isMicrophoneEnabled())
        }
    }
}

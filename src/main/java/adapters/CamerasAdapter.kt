package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pt.nos.libraries.data_repository.localsource.entities.multicam.Camera
import pt.nos.player.R

/**
 * The multi-camera side panel's grid: one multi_camera_item_layout card a camera, its name shown;
 * a click hands the camera to onCameraClicked. (Written from its callers: the class was missing.)
 */
class CamerasAdapter : RecyclerView.Adapter<CamerasAdapter.CameraHolder>() {
    var cameras: List<Camera> = emptyList()
        private set
    var onCameraClicked: ((Camera) -> Unit)? = null

    fun submit(list: List<Camera>) {
        cameras = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = cameras.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CameraHolder(LayoutInflater.from(parent.context).inflate(R.layout.multi_camera_item_layout, parent, false))

    override fun onBindViewHolder(holder: CameraHolder, position: Int) {
        val camera = cameras[position]
        holder.name.text = camera.name
        holder.itemView.setOnClickListener { onCameraClicked?.invoke(camera) }
    }

    class CameraHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<View>(R.id.multi_camera_item_name) as TextView
    }
}

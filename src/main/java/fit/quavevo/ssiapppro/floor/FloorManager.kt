/*
 * Maps floor ids to one template instance each. Templates get their host context and lifecycle
 * from either the activity or the fragment passed to the constructor.
 */
package fit.quavevo.ssiapppro.floor

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import fit.quavevo.ssiapppro.bean.FloorBean

class FloorManager {
    private val floors = HashMap<String, AbstractFloorTemplate<FloorBean>>()
    var fragment: Fragment? = null
    var activity: FragmentActivity? = null

    constructor(fragment: Fragment) {
        this.fragment = fragment
        initFloor()
    }

    constructor(activity: FragmentActivity) {
        this.activity = activity
        initFloor()
    }

    /**
     * These keys are the floorId strings getFloor accepts, and each template is shared by every
     * item with that id.
     */
    private fun initFloor() {
        floors["banner_floor"] = BannerFloor(this)
        floors["activity_floor"] = ActivityFloor(this)
        floors["answer_floor"] = AnswerFloor(this)
        floors["information_floor"] = InformationFloor(this)
    }

    /**
     * Prefers the activity. A fragment yields its context, which is null while the fragment is
     * detached.
     */
    fun getContext(): Context? {
        if (activity != null) return activity
        if (fragment != null) return fragment!!.context
        return null
    }

    fun getLifecycle(): Lifecycle? {
        if (activity != null) return activity!!.lifecycle
        if (fragment != null) return fragment!!.lifecycle
        return null
    }

    fun getFloor(floorId: String): AbstractFloorTemplate<FloorBean>? {
        return floors[floorId]
    }

}

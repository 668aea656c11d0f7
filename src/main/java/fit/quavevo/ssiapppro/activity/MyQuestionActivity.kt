/*
 * Shows the user's questions and replies as two tabs over a ViewPager. The TabLayout is linked to
 * the pager. The adapter builds a MyQuestionFragment for position 0 and a MyCommentFragment for
 * any other position, and gives each fragment its index in a bundle. Each created fragment is
 * recorded in the shared sparse array. The title bar's right button opens the question-creation
 * screen.
 */
package fit.quavevo.ssiapppro.activity

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.activity.BaseActivity
import com.zalderel.base.presenter.BaseViewModel
import com.quavevo.common_library.util.startCreateQuestionActivity
import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.databinding.ActivityMyQuestionBinding
import fit.quavevo.ssiapppro.fragment.MyCommentFragment
import fit.quavevo.ssiapppro.fragment.MyQuestionFragment

/**
 * 我的问答
 */
class MyQuestionActivity :
    BaseActivity<IBaseContract, ActivityMyQuestionBinding, BaseViewModel<IBaseContract>>() {

    /**
     * The order sets each page: index 0 is questions and index 1 is replies. The list size drives
     * the page count, the array capacity and the offscreen limit.
     */
    private val tabs : MutableList<String> = arrayListOf("我的提问","我的回复")

    /**
     * Keyed by page position and filled only by the adapter's getItem.
     */
    private val fragments = SparseArray<Fragment>(tabs.size)

    override fun doInit(savedInstanceState: Bundle?) {
        titleView.setTitle("我的问答")
        titleView.setRightBtn("提问", R.color.color_3E7F26){

            startCreateQuestionActivity(this)
        }

        dataBinding.apply {
            tabLayout.apply {
                tabGravity = TabLayout.GRAVITY_CENTER
                setSelectedTabIndicatorColor(resources.getColor(R.color.color_3B801F))
                // The link is made before the adapter is attached; the TabLayout picks up the
                // adapter when it is set and takes the tab titles from getPageTitle.
                setupWithViewPager(viewPager)
                this.tabMode = TabLayout.MODE_SCROLLABLE
            }

            viewPager.apply {
                // With a limit of 2, equal to the tab count, both pages stay alive while
                // switching.
                this.offscreenPageLimit = tabs.size
                this.adapter = TabLayoutAdapter(fragments,tabs, supportFragmentManager)
            }
        }

    }

    private class TabLayoutAdapter(private val fragments: SparseArray<Fragment>, private val tabs : MutableList<String>, private val fm : FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getItemPosition(`object`: Any): Int {
            val ft = fm.beginTransaction()
            ft.remove(`object` as Fragment)
            return super.getItemPosition(`object`)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position)
        }

        override fun getPageTitle(position: Int): CharSequence?  = tabs[position]

        /**
         * FragmentPagerAdapter calls this only when no fragment for the position is already
         * attached. A fragment restored after recreation therefore does not pass through here and
         * is not added to the sparse array.
         */
        override fun getItem(position: Int): Fragment {

            val bundle = Bundle()
            // The fragment receives its page index, 0 or 1.
            bundle.putInt("extra_from_channel", position)
            return if (position == 0) MyQuestionFragment.newInstance(bundle)
                .also {
                    fragments.put(position,it)
                } else MyCommentFragment.newInstance(bundle)
                .also {
                    fragments.put(position,it)
                }
        }

        override fun getCount(): Int = tabs.size
    }

}

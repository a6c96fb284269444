/*
 * Pager adapter over ShortVideoFragment pages, with titles from a fixed array. A null list counts
 * as empty and gives zero pages; both add overloads create the list first in that case.
 * instantiateItem writes whatever fragment the base adapter returns back into the list. That may
 * be an instance it already holds rather than the list's own, so getItem and the pager refer to
 * the same fragment.
 */
package com.jalleto.dianbo.module.goods.adapter

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.jalleto.dianbo.module.goods.fragment.ShortVideoFragment
import com.orhanobut.logger.Logger

import java.util.ArrayList

class HomeVideoAdapter(fm: FragmentManager, var mFragmentList: MutableList<ShortVideoFragment>?, val mTitles: Array<String>) : FragmentStatePagerAdapter(fm) {

    fun add(fragment: ShortVideoFragment) {
        if (isEmpty()) {
            mFragmentList = ArrayList()
        }
        mFragmentList?.add(fragment)
    }

    fun add(fragment: List<ShortVideoFragment>) {
        if (isEmpty()) {
            mFragmentList = ArrayList()
        }
        mFragmentList?.addAll(fragment)
    }

    override fun getItem(position: Int): ShortVideoFragment {
        // The base adapter calls this only when it has no fragment stored for the position.
        return mFragmentList!![position]
    }

    override fun getCount(): Int {
        return if (isEmpty()) 0 else mFragmentList!!.size
    }

    fun isEmpty(): Boolean {
        return mFragmentList == null
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // mTitles needs at least getCount() entries, or asking for a title past its end throws.
        return mTitles[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Logger.d("instantiateItem->" + position)
        val fragment = super.instantiateItem(container, position) as ShortVideoFragment
        mFragmentList!![position] = fragment
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
        super.destroyItem(container, position, objects)
        (objects as? View)?.let { container.removeView(it) }
    }
}

package com.peltelin.driver.home.component.mainview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltelin.driver.R
import com.peltelin.driver.home.HomeViewModel

/**
 * The home page: the list of the activity's [HomeViewModel], or the network error view with a
 * retry while the last pass failed.
 */
class HomeFragmentOnCreateViewListener : Fragment() {

    internal lateinit var viewModel: HomeViewModel
    internal var homeListAdapter: HomeListAdapter? = null
    private val viewCache = HashMap<Int, View?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_home_page_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the model and its data outlive this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        (findCachedViewById(R.id.homeListView) as RecyclerView).layoutManager = LinearLayoutManager(view.context)
        // When the layout has no error view, no retry is set.
        findCachedViewById(R.id.net_error_layout)?.setOnClickListener(HomeFragmentOnCreateViewClosure3(this))
        // viewLifecycleOwner drops these observers with the view, so a recreated view does not get
        // them twice.
        viewModel.list.observe(viewLifecycleOwner, ItemListObserver(this))
        viewModel.netErrorFlag.observe(viewLifecycleOwner, NetErrorObserver(this))
        viewModel.refreshDataPanel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed view. A new view fills the cache again.
        viewCache.clear()
        homeListAdapter = null
    }

    /** The view of this id in the fragment's view, looked up once; null without a view. */
    fun findCachedViewById(id: Int): View? {
        val root = view ?: return null
        // A null lookup is not kept, because getOrPut searches again on the next call.
        return viewCache.getOrPut(id) { root.findViewById(id) }
    }

    /** Asks for every part of the page again. */
    fun refreshDelayed() {
        // The retry runs after a delay, by which time the fragment may be gone.
        if (isAdded) {
            viewModel.refreshAll()
        }
    }
}

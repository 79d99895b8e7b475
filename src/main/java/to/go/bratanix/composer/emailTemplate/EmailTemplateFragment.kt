/*
 * Shows the composer's email templates as a list and hands the chosen one back to the host
 * activity. The screen reports FeatureType.EMAIL_TEMPLATES to its PaidFeatureFragment base.
 * onCreate injects dependencies and fetches a view model shared at activity scope, and
 * onCreateView binds the layout to that model. onViewCreated then sets up the toolbar, the list
 * and its adapter, and turns paywall events into snackbars. Tapping a template row notifies the
 * host's TemplateItemClickHandler and then removes this fragment, the same removal the toolbar's
 * close button performs.
 */
package to.go.bratanix.composer.emailTemplate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import to.go.bratanix.PaidFeatureFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.EmailTemplateFragmentBinding
import to.go.bratanix.email_template.EmailTemplate
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.injector
import to.go.bratanix.util.rxLive
import to.talk.logging.LoggerFactory

class EmailTemplateFragment : PaidFeatureFragment(), EmailTemplateAdapter.OnClickListener {
    private val logger = LoggerFactory.getTrimmer(EmailTemplateFragment::class.java, "email-template-fragment")

    @Inject
    lateinit var viewModelFactory: EmailTemplateViewModelFactory
    private lateinit var viewModel: EmailTemplateViewModel

    @Inject
    lateinit var adapterFactory: EmailTemplateAdapterFactory
    private lateinit var adapter: EmailTemplateAdapter

    @Inject
    lateinit var featurePaywallSnackbarHelper: FeaturePaywallSnackbarHelper

    private lateinit var binding: EmailTemplateFragmentBinding

    private lateinit var itemClickHandler: TemplateItemClickHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the source value is already in place while the base
        // onCreate runs; any arguments given by the caller are replaced, not merged.
        arguments = Bundle().apply {
            putString("source", "templates_in_composer")
        }
        super.onCreate(savedInstanceState)

        // Injection and the view model lookup happen only when a session component exists.
        injector!!.sessionComponent?.let {
            it.inject(this)

            // Scoped to the activity, so every fragment of that activity gets the same
            // EmailTemplateViewModel, and it outlives this fragment's removal; the factory runs
            // only when no instance exists yet.
            viewModel = ViewModelProviders.of(activity!!, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create() as T
                }
            }).get(EmailTemplateViewModel::class.java)
        }
    }

    override fun getFeatureType() = FeatureType.EMAIL_TEMPLATES

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.email_template_fragment, null, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.root.requestFocus()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initRecyclerView()
        initAdapter()

        // The subscription is bounded by the view lifecycle through rxLive and is also handed to
        // addDisposable.
        addDisposable(
            viewModel.getFeaturePaywallApiObservable().rxLive(viewLifecycleOwner).subscribe {
                // A null from getContentIfNotHandled shows no snackbar.
                it.getContentIfNotHandled()?.let {
                    featurePaywallSnackbarHelper.showSnackbarForFeaturePaywall(binding.snackbarContainer, it)
                }
            }
        )
    }

    private fun initToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.email_template_toolbar_heading)
        toolbar.setNavigationIcon(R.drawable.close_title)
        toolbar.setNavigationOnClickListener {
            handleBackPress()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement TemplateItemClickHandler; any other host makes this cast
        // throw ClassCastException on attach.
        itemClickHandler = context as TemplateItemClickHandler
    }

    private fun handleBackPress() {
        // No back stack entry is added in this transaction, and commit applies the removal
        // asynchronously.
        activity!!.supportFragmentManager.beginTransaction().remove(this).commit()
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.templateList).apply {
            layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun initAdapter() {
        adapter = adapterFactory.create(this)
        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed
        // and registered again for a new view.
        viewModel.emailTemplates.observe(viewLifecycleOwner, Observer {
            adapter.updateEmailTemplates(it)
        })

        view!!.findViewById<RecyclerView>(R.id.templateList).apply {
            // Qualified because inside apply a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@EmailTemplateFragment.adapter
        }
    }

    /**
     * Rows that are not EmailTemplateItem, such as headers, fail the safe cast and are ignored;
     * for a template the host is told first, then the fragment removes itself.
     */
    override fun onClick(position: Int) {
        (adapter.getItemAtPosition(position) as? EmailTemplateListItem.EmailTemplateItem)?.template?.let {
            itemClickHandler.onClick(it)
            handleBackPress()
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested again on every resume, not only when the view is created.
        binding.root.requestFocus()
    }

    /**
     * Implemented by the host activity, which the cast in onAttach requires.
     */
    interface TemplateItemClickHandler {
        fun onClick(template: EmailTemplate)
    }
}

/*
 * Shows either the terms or the privacy policy in a WebView, loaded from the app's bundled assets.
 * The isTerms() navigation argument picks both the toolbar title and the HTML file. The toolbar's
 * navigation button uses NavigationClickListener.
 */
package com.jalmelia.fakeimess.ui.screen.launcher

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.base.BindingFragment
import app.binding.WebToolbarBaseBinding
import com.text.message.conversation.prank.R
import listeners.NavigationClickListener
import app.screen.TermsScreenArgs

class TermsScreen : BindingFragment<WebToolbarBaseBinding>() {
    override fun getLayout(): Int = R.layout.fragment_terms

    /**
     * Despite its name, this holds the navigation arguments, read lazily from the fragment's
     * arguments.
     */
    private val viewModel by navArgs<TermsScreenArgs>()

    override fun setupViews() {

        val clickListener = NavigationClickListener(this, 5)

        binding.toolBar.setNavigationOnClickListener(clickListener)

        binding.toolBar.title =

            if (viewModel.isTerms()) {
                getString(R.string.settings_terms)
            } else {
                getString(R.string.settings_privacy_policy)
            }

        binding.myWebView.settings.allowFileAccess = true

        val pathContent = if (viewModel.isTerms()) {
            "file:///android_asset/Terms-and-Conditions.html"
        } else {
            "file:///android_asset/Privacy-Policy.html"
        }

        binding.myWebView.loadUrl(pathContent)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears o on nextGenApp, as the other launcher screens do.
        mainActivity.nextGenApp.o = false


    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

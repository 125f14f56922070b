/*
 * Shows the policy agreement screen: an agree button, a disagree button, and a text whose
 * underlined parts become clickable links. Each link span gets its order number, and all links
 * share one LinkCallback. The image is hidden in landscape and shown in portrait. That choice is
 * made at setup and again on every configuration change.
 */
package com.jalmelia.fakeimess.ui.screen.launcher

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import app.binding.FragmentConfirmationServiceBindingBase as ConfirmationBinding
import com.text.message.conversation.prank.R
import links.LinkCallback
import prefs.AnalyticsTracker
import app.screen.ConfirmClickListener
import app.screen.HiltBaseFragment
import app.screen.PolicyLinkSpan
import toast.AppUtils

class ConfirmationScreen : HiltBaseFragment<ConfirmationBinding>() {

    lateinit var sharedPreference: AnalyticsTracker

    override fun getLayout(): Int = R.layout.fragment_confirmation_service

    override fun setupViews() {

        binding.actionButton.setOnClickListener(ConfirmClickListener(this, 1))
        binding.notAgreeButton.setOnClickListener(ConfirmClickListener(this, 0))
        val content =
            resources.getText(R.string.content_permission_confirm)
        val linkCallback = LinkCallback(this, 4)
        val string = SpannableString(content)
        // SpannableString keeps the styling of the resource text, so underline markup in the
        // string shows up here as UnderlineSpans. For example, two underlined runs get link
        // indexes 0 and 1.
        val spans = string.getSpans(0, content.length, UnderlineSpan::class.java)
        // Each underlined part of the text becomes a clickable link, numbered in order
        if (spans != null) {
            var index = 0
            for (span in spans) {
                // The new span covers the same range as the underline, which stays in place.
                // Exclusive bounds keep the link from growing if text is inserted at its edges.
                string.setSpan(
                    PolicyLinkSpan(linkCallback, index, this),
                    string.getSpanStart(span),
                    string.getSpanEnd(span),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                index++
            }
        }
        binding.privacyText.text = string
        // LinkMovementMethod sends touches on the text to its spans, so without it the links get
        // no clicks. The transparent highlight stops a pressed link from being shaded.
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyText.highlightColor = Color.TRANSPARENT
        // onConfigurationChanged only runs on later changes, so the first layout needs this call.
        updateVisibility()
    }

    /**
     * Back presses are swallowed, so the screen can only be left through its two buttons.
     */
    override fun handleBackPress() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears o on nextGenApp at creation, as the splash and terms screens do.
        mainActivity.nextGenApp.o = false
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateVisibility()
    }

    /**
     * GONE, unlike INVISIBLE, frees the image's space in landscape.
     */
    fun updateVisibility() {
        val visibility = if (AppUtils.isLandscape(resources)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.confirmImage.visibility = visibility
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

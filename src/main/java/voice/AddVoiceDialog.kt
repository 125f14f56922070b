package voice

import android.widget.SeekBar
import app.binding.SeekBarDialogBinding
import app.chat.conversation.ScreenHolder
import base.BaseFragment
import com.prankmessage.model.local.MessageType
import com.text.message.conversation.prank.R
import toast.AppUtils

/**
 * Makes the pending message a voice message: the seek bar picks its length in seconds. Done
 * stores it and opens the send menu, to send it as me or as the other side.
 */
class AddVoiceDialog : BaseFragment<SeekBarDialogBinding>(), SeekBar.OnSeekBarChangeListener {

    @JvmField
    var listener: ScreenHolder? = null

    override fun getLayout(): Int = R.layout.dialog_add_voice

    override fun setupViews() {
        binding.seekBar.setOnSeekBarChangeListener(this)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            listener?.screen?.let { screen ->
                val viewModel = screen.viewModel
                viewModel.currentMessage?.apply {
                    type = MessageType.AUDIO
                    content = null
                    duration = binding.seekBar.progress.toLong()
                }
                viewModel.messageLiveData.value = viewModel.currentMessage
                screen.binding.btAttach.performClick()
            }
            dismiss()
        }
        onProgressChanged(binding.seekBar, binding.seekBar.progress, false)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        binding.durationText.text = AppUtils.formatDuration(progress)
        binding.confirmButton.isEnabled = progress > 0
        binding.setRunning(progress > 0)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}

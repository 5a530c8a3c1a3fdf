/*
 * Base for centred dialogs that belong to one of the app's activities; subclasses give the layout
 * and fill setupViews, which runs once the binding exists.
 */
package base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A centred dialog over one of the app's activities: onCreate inflates the layout through data
 * binding, then setupViews() wires it.
 */
abstract class BaseCenterDialog<B : ViewDataBinding>(
    val baseActivity: BaseActivity<*>,
    @LayoutRes val layoutId: Int
) : Dialog(baseActivity) {

    lateinit var binding: B

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with no parent leaves sizing to the window settings below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        setContentView(binding.root)
        // The transparent window background lets only the layout's own background show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog spans the full width and takes only the height its content needs.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Runs last, so binding and the content view are ready for it.
        setupViews()
    }
}

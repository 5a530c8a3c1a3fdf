/*
 * Base activity that owns the screen's data binding; subclasses pass their layout id and override
 * the two hooks instead of onCreate.
 */
package base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The app's base activity: onCreate sets the layout through data binding, then starts the
 * activity's services (initializeServices) and its screen (initialize).
 */
abstract class BaseActivity<B : ViewDataBinding>(@LayoutRes val layoutId: Int) : AppCompatActivity() {

    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    fun binding(): B = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Setting the owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        // Services start first, so initialize() can already rely on them.
        initializeServices()
        initialize()
    }

    open fun initializeServices() {
    }

    open fun initialize() {
    }
}

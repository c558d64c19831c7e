/*
 * Walks up the owner's generic superclass chain until a parameterized supertype has a concrete
 * ViewBinding class as a type argument, then calls that class's static inflate reflectively. Type
 * variables are skipped, and a chain without such an argument ends in IllegalStateException.
 */
package util

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Inflates the view binding named by the owner's generic superclass (e.g. BaseFragment<XBinding>)
 * through the binding's static inflate(LayoutInflater).
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater): VB {
    var type: Type? = owner.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            val bindingClass = type.actualTypeArguments
                .firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
            if (bindingClass != null) {
                // invoke gets null because inflate is static. A binding with no one-argument
                // inflate, such as a merge layout's, makes getMethod throw NoSuchMethodException.
                return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
            }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as? Class<*>)?.genericSuperclass
        }
    }
    throw IllegalStateException("No ViewBinding type argument on ${owner.javaClass.name}")
}

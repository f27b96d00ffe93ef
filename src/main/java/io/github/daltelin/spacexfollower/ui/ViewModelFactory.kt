/*
 * Builds the ViewModel with the given lambda and never looks at the class the provider asks for,
 * so the lambda must build an instance of that class.
 */
package io.github.daltelin.spacexfollower.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands a screen's ViewModel the app's repository that it is built with.
 */
class ViewModelFactory(private val create: () -> ViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
}

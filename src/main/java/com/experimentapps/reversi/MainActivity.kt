/*
 * The app's start: builds the storage (SharedPreferences "reversi" inside the storage holder,
 * inside the view model factory), gets GameViewModel through ViewModelProvider, tells it when the
 * activity is active and shows the Compose screens.
 */
package com.experimentapps.reversi

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import unnamed.GameViewModel
import unnamed.MainController
import unnamed.ReversiApp
import unnamed.TaggedHolder

class MainActivity : MainController() {
    lateinit var viewModel: GameViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = TaggedHolder(TaggedHolder(TaggedHolder(this, 1), 2), 3)
        viewModel = ViewModelProvider(this, factory)[GameViewModel::class.java]
        setContent { ReversiApp(viewModel) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setActive(true)
    }

    override fun onPause() {
        viewModel.setActive(false)
        super.onPause()
    }
}

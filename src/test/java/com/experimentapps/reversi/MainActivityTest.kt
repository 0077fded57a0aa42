/*
 * Robolectric smoke test that launches MainActivity and checks that the menu and the medium
 * new-game button are present at start.
 */
package com.experimentapps.reversi

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    // Also the README's start command: prints what the first screen shows.
    @Test
    fun startsOnTheMenu() {
        compose.onNodeWithTag("menu").assertExists()
        compose.onNodeWithTag("new_MEDIUM").assertExists()
        // The unmerged tree lists each child's own tag and text instead of folding them into their
        // parents.
        println(compose.onRoot(useUnmergedTree = true).printToString(maxDepth = 20))
    }
}

/*
 * An Android screen that inflates its layout in initParams and otherwise exercises Kotlin lambdas,
 * if-expressions and trailing-lambda calls, discarding their results. Every answer method reads
 * the mutable count field.
 */
package com.dorredor.boosterus.kotlin

import android.widget.Button
import android.widget.TextView

import com.brinolin.common.base.BaseActivity
import com.dorredor.boosterus.R

class WithdrawPasswordRulesActivity : BaseActivity<WithdrawPasswordRulesView, KotlinMetadataStub>() {

    /**
     * Starts at 10, so answerForFortyTwo and answerForThreshold(42) both return an "eludes" string
     * unless count changes first.
     */
    var count = 10
    val languageName = "Kotlin"
    val answerString = "The answer eludes me."
    val answerString1 = answerString
    val stringLengthFunc: (String) -> Int = { x -> x.length }
    val stringLengthFunc1: (String) -> Int = { it.length }

    override fun initViews() {
    }

    override fun initParams() {
        setContentView(R.layout.activity_withdraw_password_rules)
        stringLengthFunc("Android")
        stringLengthFunc1("IOS")
        answerForFortyTwo()
        answerForThreshold(42)
        // Both calls pass the same length lambda, the second in trailing-lambda form; each yields
        // 7 for "Android".
        applyStringMapper("Android", { x -> x.length })
        applyStringMapper("Android"){ x -> x.length }
        val listState = mutableListOf<Button>()
        val button = Button(this)
        TextView(this)
        listState.add(button)
    }

    fun answerForFortyTwo(): String {
        return if (count == 42) {
            "I have the answer."
        } else {
            "The answer eludes me"
        }
    }

    /**
     * The comparison is strict, so a count equal to the threshold, such as 42 against 42, gives
     * the "eludes" answer.
     */
    fun answerForThreshold(countThreshold: Int): String {
        if (count > countThreshold) {
            return "I have the answer."
        } else {
            return "The answer eludes me."
        }
    }

    /**
     * The trailing semicolons are legal Kotlin and change nothing.
     */
    fun answerForThresholdPunctuated(countThreshold: Int): String {
        if (count > countThreshold) {
            return "I have the answer.";
        } else {
            return "The answer eludes me.";
        }
    }

    fun answerForThresholdPlain(countThreshold: Int): String {
        if (count > countThreshold) {
            return "I have the answer"
        } else {
            return "The answer eludes me"
        }
    }

    /**
     * Calls mapper once on input and returns its result unchanged.
     */
    fun applyStringMapper(input: String, mapper: (String) -> Int): Int {
        return mapper(input)
    }
}

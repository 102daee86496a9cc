/*
 * Holds two server address constants, both pointing at one host.
 */
package com.talmelix.tiku.core

object NetUrl {

    //上线
    const val URL = "https://api.tiku.example/"
    /**
     * IMG equals URL.
     */
    const val IMG = "https://api.tiku.example/"

}

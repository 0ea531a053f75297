package ru.melsarix.cat.vpn.jobs

import org.junit.Test
import testing.AppTest

class SignInTest : AppTest() {
    @Test
    fun signsInWithTheMailedCode() {
        signIn("alice@example.com")
        screenshot("account-signed-in")
    }
}

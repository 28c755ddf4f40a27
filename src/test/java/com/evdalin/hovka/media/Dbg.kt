package com.evdalin.hovka.media
import app.media4.FilePickerViewModel
import app.media4.refreshStateCoroutine
object PermissionDebug { fun run(vm: FilePickerViewModel) { try { kotlinx.coroutines.runBlocking { refreshStateCoroutine(vm, true) }; println("DBG state " + vm.uiStateFlow.value) } catch (t: Throwable) { t.printStackTrace(System.out) } } }

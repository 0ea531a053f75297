// Stand-in for an Android phone (none here): starts the API server stand-in, runs the app's process (Phone.kt) and feeds it steps.
package device

import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLClassLoader
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread
import kotlin.system.exitProcess

/**
 * `device.Device [STEPS_FILE]` (README): reads steps, one a line, from the file or from standard input.
 * Each run of the app's process is a fresh JVM (Phone.kt on Robolectric); `restart` ends it and starts
 * another, carrying the app's data dir (target/device/data). The API server stand-in (server.ApiServer)
 * is started on 127.0.0.1:8787 unless something already listens there; its console is printed with
 * the prefix `server| `, and `{code}` in a step is the code of its last `[mail]` line.
 */
object Device {
    private const val PORT = 8787
    private const val READY = "\u0001ready"
    private val dir = File("target/device")
    private val classPath = (Device::class.java.classLoader as URLClassLoader).urLs.joinToString(File.pathSeparator) { File(it.toURI()).path }
    private val java = File(System.getProperty("java.home"), "bin/java").path
    @Volatile private var code: String? = null
    private val events = LinkedBlockingQueue<String>()

    @JvmStatic fun main(args: Array<String>) {
        val input = if (args.isEmpty() || args[0] == "-") System.`in`.bufferedReader() else File(args[0]).bufferedReader()
        dir.deleteRecursively()
        File(dir, "data").mkdirs()
        var server = startServer()
        var phone: Process? = null
        var failed = 0
        var processes = 0
        var exited = false // the current process's output has ended
        fun startPhone(): Process {
            processes++
            exited = false
            if (processes > 1) say("== starting the app's process again")
            val p = ProcessBuilder(java, "-cp", classPath, "-Drobolectric.usePreinstrumentedJars=false",
                "-Dmaven.repo.local=" + System.getProperty("maven.repo.local", File(System.getProperty("user.home"), ".m2/repository").path),
                "-Djava.io.tmpdir=" + File(dir, "tmp").apply { mkdirs() }.absolutePath, "device.Phone", File(dir, "data").absolutePath)
                .redirectError(File(dir, "phone-$processes.log")).start()
            val out = p.inputStream.bufferedReader()
            thread(isDaemon = true) {
                out.lineSequence().forEach { if (it == READY) events.put(READY) else say(it) }
                events.put("exit")
            }
            return p
        }
        fun endPhone() {
            val p = phone ?: return
            runCatching { p.outputStream.close() }
            while (!exited) exited = events.take() == "exit"
            val rc = p.waitFor()
            if (rc != 0) failed++
            if (rc == 1) say("== the app's process died (its stderr: target/device/phone-$processes.log)")
            phone = null
        }
        /** Waits until the phone has done its step (true) or its process has ended (false). */
        fun awaitReady(): Boolean = when (events.take()) {
            READY -> true
            else -> { exited = true; endPhone(); false }
        }
        /** A fresh process; the run ends if the app can't even start. */
        fun boot(): Process = startPhone().also {
            phone = it
            if (!awaitReady()) { say("== the app could not start"); server?.destroy(); exitProcess(1) }
        }
        boot()
        for (raw in input.lineSequence()) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            if (line == "restart") {
                say("> restart")
                endPhone()
                boot()
                continue
            }
            if (server == null && !listening()) server = startServer() // the server joined has gone
            if (phone == null) boot()
            val step = if ("{code}" in line) line.replace("{code}", code ?: "{code}".also {
                failed++
                say("! no one-time code in the server's console" + if (server == null) " (it runs elsewhere: read it there)" else "")
            }) else line
            phone!!.outputStream.apply { write((step + "\n").toByteArray()); flush() }
            if (!awaitReady()) phone = null
        }
        endPhone()
        server?.destroy()
        exitProcess(if (failed == 0) 0 else 1)
    }

    private fun say(line: String) = synchronized(this) { println(line) }

    /** An API server answers on the port (its public-IP lookup). */
    private fun listening() = runCatching {
        (URI("http://127.0.0.1:$PORT/ip").toURL().openConnection() as HttpURLConnection).apply { connectTimeout = 1000; readTimeout = 3000 }.responseCode == 200
    }.getOrDefault(false)

    /** Starts the API server stand-in unless something already listens on its port (then the app joins it). */
    private fun startServer(): Process? {
        if (listening()) {
            say("== joined the API server already listening on 127.0.0.1:$PORT (its console shows the mail)")
            return null
        }
        val options = System.getProperty("server.args", "").split(" ").filter { it.isNotEmpty() } // e.g. --clock-skew 120
        val p = ProcessBuilder(listOf(java, "-cp", classPath, "server.ApiServer", "--port", "$PORT") + options).redirectErrorStream(true).start()
        thread(isDaemon = true) {
            p.inputStream.bufferedReader().lineSequence().forEach { line ->
                Regex("""^\[mail].*code (\S+)""").find(line)?.let { code = it.groupValues[1] }
                say("server| $line")
            }
        }
        Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
        val deadline = System.currentTimeMillis() + 60_000
        while (!listening()) {
            if (!p.isAlive || System.currentTimeMillis() > deadline) { say("! the API server stand-in did not start"); return null }
            Thread.sleep(100)
        }
        return p
    }
}

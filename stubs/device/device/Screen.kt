// Part of the device stand-in (Phone.kt): what a person sees on the screen, read from the Compose semantics tree.
package device

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule

object Screen {
    /** One line per thing shown: texts, and marked: [field], [button], [switch on], [checkbox off], [tab selected], [icon], ... */
    fun print(compose: ComposeTestRule): String {
        val out = StringBuilder()
        val roots = compose.onAllNodes(isRoot()).fetchSemanticsNodes(atLeastOneRootRequired = false)
        for ((i, root) in roots.withIndex()) {
            if (i > 0) out.append("  [dialog]\n")
            walk(root, out)
        }
        return out.toString()
    }

    private fun walk(node: SemanticsNode, out: StringBuilder) {
        line(node)?.let { out.append("  ").append(it).append('\n') }
        node.children.forEach { walk(it, out) }
        val scroll = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
        if (scroll != null && scroll.value() < scroll.maxValue() - 1) out.append("  (more below: scroll)\n")
    }

    private fun line(node: SemanticsNode): String? {
        val c = node.config
        val texts = c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        val descriptions = c.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val label = (texts.ifEmpty { descriptions }).joinToString(" | ")
        val role = c.getOrNull(SemanticsProperties.Role)
        val toggle = c.getOrNull(SemanticsProperties.ToggleableState)?.let { if (it == ToggleableState.On) "on" else if (it == ToggleableState.Off) "off" else "partly" }
        val selected = c.getOrNull(SemanticsProperties.Selected)
        val edit = c.getOrNull(SemanticsProperties.EditableText)
        val progress = c.getOrNull(SemanticsProperties.ProgressBarRangeInfo)
        val clickable = c.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null
        val at = node.boundsInWindow.center.let { " at ${(it.x / node.layoutInfo.density.density).toInt()},${(it.y / node.layoutInfo.density.density).toInt()}" }
        // A node with no label, role, editable text, toggle state, click action or progress prints
        // no line. So an image without a content description, or anything drawn with no semantics,
        // is missing from this print, though a person would see it on a real screen.
        val mark = when {
            edit != null -> "[field] ${label.ifEmpty { "(no label)" }} = \"" + (if (c.contains(SemanticsProperties.Password)) "•".repeat(edit.text.length) else edit.text) + "\""
            role == Role.Switch -> "[switch $toggle] $label"
            role == Role.Checkbox -> "[checkbox $toggle] $label"
            role == Role.RadioButton -> "[radio ${if (selected == true) "on" else "off"}] $label"
            role == Role.Tab -> "[tab${if (selected == true) " selected" else ""}] $label"
            role == Role.Button -> "[button] ${label.ifEmpty { "(no label$at: tap X,Y)" }}"
            role == Role.DropdownList -> "[dropdown] $label"
            toggle != null -> "[toggle $toggle] $label"
            clickable -> "[tap] ${label.ifEmpty { "(no label$at: tap X,Y)" }}"
            progress != null -> "[progress${if (progress.range.endInclusive > progress.range.start && progress.current > 0) " " + (100 * progress.current / progress.range.endInclusive).toInt() + "%" else ""}] $label"
            texts.isEmpty() && descriptions.isNotEmpty() -> "[icon] $label"
            label.isNotEmpty() -> label
            else -> return null
        }
        return mark.trimEnd() + (if (selected == true && role != Role.Tab && role != Role.RadioButton) " (selected)" else "") +
            (if (c.contains(SemanticsProperties.Disabled)) " (disabled)" else "")
    }
}

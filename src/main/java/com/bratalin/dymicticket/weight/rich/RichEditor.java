/*
 * Keeps a copy of the editor's HTML in mContents. That copy is updated only through the onInput
 * bridge method, which the page calls on every user edit and insertHtml calls after each
 * programmatic insert. Changes to the page go through exec, which evaluates script without waiting
 * for a result. The copy is therefore updated when the page's call arrives, not when insertImage
 * or insertVideo returns.
 */
package com.bratalin.dymicticket.weight.rich;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Minimal rich-text editor: a WebView holding one contenteditable block. Images and videos are
 * inserted at the end of the content; the HTML can be read back with getHtml after the page
 * reported it (it is mirrored on every input through the "editor" bridge).
 */
public class RichEditor extends WebView {
    /**
     * Empty until the page first reports; getHtml returns it as it is.
     */
    private String mContents = "";

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // Registered under the name "editor", which the page's oninput handler and insertHtml's
        // script both call.
        addJavascriptInterface(new Object() {
            @android.webkit.JavascriptInterface
            public void onInput(String html) {
                mContents = html;
            }
        }, "editor");
        // The page is built inline: one div is at least the viewport's height, so a tap anywhere
        // lands in it, and its input handler mirrors innerHTML back.
        loadDataWithBaseURL(null, "<html><body style=\"margin:0\"><div id=\"editor\" contenteditable=\"true\""
                + " style=\"min-height:100vh;padding:8px;outline:none\""
                + " oninput=\"editor.onInput(this.innerHTML)\"></div></body></html>", "text/html", "utf-8", null);
    }

    public String getHtml() {
        return mContents;
    }

    public void focusEditor() {
        requestFocus();
        // requestFocus alone focuses the WebView; the script also puts the caret in the editable
        // div.
        exec("document.getElementById('editor').focus();");
    }

    public void insertImage(String url, String alt) {
        // Encoding the url and alt keeps quotes in them from ending the attribute; for example, a
        // " becomes &quot;.
        insertHtml("<img src=\"" + TextUtils.htmlEncode(url) + "\" alt=\"" + TextUtils.htmlEncode(alt)
                + "\" style=\"max-width:100%\"/><br/>");
    }

    public void insertVideo(String url, int width, int height) {
        insertHtml("<video src=\"" + TextUtils.htmlEncode(url) + "\" width=\"" + width + "\" height=\"" + height
                + "\" controls></video><br/>");
    }

    public void scrollToBottom() {
        // getContentHeight is in CSS pixels, so it is scaled by density before the view height is
        // taken off: content 1000 at density 2 with a 1200 px view scrolls to 800, and short
        // content clamps to 0.
        scrollTo(0, Math.max(0, (int) (getContentHeight() * getResources().getDisplayMetrics().density) - getHeight()));
    }

    private void insertHtml(String html) {
        // JSONObject.quote turns the HTML into a quoted script string literal; onInput is called
        // by hand because a scripted insert does not raise the input event.
        exec("var e=document.getElementById('editor');e.insertAdjacentHTML('beforeend'," + JSONObject.quote(html)
                + ");editor.onInput(e.innerHTML);");
    }

    private void exec(String js) {
        evaluateJavascript(js, null);
    }
}

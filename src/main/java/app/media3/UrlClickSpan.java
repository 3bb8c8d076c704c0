/*
 * A clickable span wrapping a URLSpan: a click opens its URL with an ACTION_VIEW intent, and the
 * text is drawn blue and underlined.
 */
package app.media3;

import runtime.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.core.content.ContextCompat;


public final class UrlClickSpan extends ClickableSpan {
    public final URLSpan span;

    public UrlClickSpan(URLSpan span) {
        this.span = span;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkParameterNotNull("widget", view);
        // The URL is parsed as is; if no activity can handle the intent, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.span.getURL()));
        Context context = view.getContext();
        ContextCompat.startActivity(context, intent, null);
        System.out.println((Object) "this is not click why ?? ");
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkParameterNotNull("ds", textPaint);
        // The default style is applied first so the color and underline set after it take
        // precedence.
        super.updateDrawState(textPaint);
        // -16776961 is 0xFF0000FF, opaque blue in ARGB.
        textPaint.setColor(-16776961);
        textPaint.setUnderlineText(true);
    }
}

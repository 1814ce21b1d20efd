package app.bridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** Where prompts show: a container on the home screen, with the screen's context and task scope. */
public final class PromptHost {
    public final Context context;
    public final TaskScope scope;
    public final ViewGroup container;

    public PromptHost(Context context, TaskScope scope, ViewGroup container) {
        this.context = context;
        this.scope = scope;
        this.container = container;
    }

    /** Adds the prompt's view: its icon (hidden when it has none), text and button. */
    public void show(final Prompt prompt) {
        View view = LayoutInflater.from(context).inflate(R.layout.prompt_item, container, false);
        ImageView icon = view.findViewById(R.id.prompt_icon);
        if (prompt.icon == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(prompt.icon);
            if (prompt.iconTint != 0) {
                icon.setColorFilter(prompt.iconTint);
            }
        }
        ((TextView) view.findViewById(R.id.prompt_text)).setText(prompt.text);
        Button button = view.findViewById(R.id.prompt_button);
        button.setText(prompt.buttonText);
        button.setOnClickListener(clicked -> prompt.onClick.invoke(prompt, clicked));
        prompt.view = view;
        container.addView(view);
    }

    public void remove(Prompt prompt) {
        container.removeView(prompt.view);
    }
}

/*
 * Adds a prompt's row to the container and removes it again. show fills the icon, text and button
 * from the Prompt, then stores the row on the prompt. remove takes out that stored row, so show
 * must run before remove.
 */
package app.bridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** Where prompts show: a container on the home screen, with its context and task scope. */
public final class PromptHost {
    public final Context context;
    public final TaskScope scope;
    public final ViewGroup container;

    public PromptHost(Context context, TaskScope scope, ViewGroup container) {
        this.context = context;
        this.scope = scope;
        this.container = container;
    }

    public void show(Prompt prompt) {
        // Passing the container with attach false gives the row the right layout params without
        // adding it; addView adds it last.
        View view = LayoutInflater.from(context).inflate(R.layout.prompt_item, container, false);
        ImageView icon = view.findViewById(R.id.prompt_icon);
        icon.setImageDrawable(prompt.icon);
        // A null icon hides the image view rather than leaving empty space.
        icon.setVisibility(prompt.icon == null ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.prompt_text)).setText(prompt.text);
        TextView button = view.findViewById(R.id.prompt_button);
        button.setText(prompt.buttonText);
        // The click passes the prompt itself and the clicked button view to the prompt's function.
        button.setOnClickListener(clicked -> prompt.onClick.invoke(prompt, clicked));
        // Stored so remove can find this row later.
        prompt.view = view;
        container.addView(view);
    }

    public void remove(Prompt prompt) {
        container.removeView(prompt.view);
    }
}

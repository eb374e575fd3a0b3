/*
 * Wraps the email dialog layout in typed fields: three EditText fields for addresses, subject and
 * message, and a send button, all under a LinearLayout root. Creation goes through inflate, which
 * defers to bind, or through bind alone for an existing tree. In HomeFragmentTest, a
 * comma-separated pair typed into the address field turns into two recipients once sent.
 */
package com.norletix.booknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.booknew.R;

public final class SendEmailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final EditText subject;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button sendBtn;

  private SendEmailDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText emailAddress,
      @NonNull EditText subject, @NonNull EditText message, @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.emailAddress = emailAddress;
    this.subject = subject;
    this.message = message;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent must be false whenever parent is null.
    View root = inflater.inflate(R.layout.send_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendEmailDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that field's id. The thrown message therefore
    // names the first missing view; for example, subject is named when email_address was found but
    // subject was not.
    missingId: {
      id = R.id.email_address;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.subject;
      EditText subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout at the top of the layout.
      return new SendEmailDialogBinding((LinearLayout) rootView, emailAddress, subject, message,
          sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the comment item layout, so callers can reach them
 * without repeated id lookups. A binding comes from inflate, which inflates the layout and hands
 * the root to bind, or from bind called on a view inflated elsewhere. bind looks up each required
 * child by id in a fixed order and throws on the first one that is absent, so a returned binding
 * never holds a null view. The single comment field wraps a nested subtree in its own binding type
 * rather than holding a plain view.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Instances are created only through the static factories, since the constructor is private, and
 * every field is final and set once.
 */
public final class CommentItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView commentAvatar;

    @NonNull
    public final LinearLayout commentChildrenFl;

    @NonNull
    public final RecyclerView commentChildrenRlv;

    @NonNull
    public final TextView commentContent;

    @NonNull
    public final ExpandableLayout commentExpand;

    @NonNull
    public final TextView commentTime;

    @NonNull
    public final TextView commentUserName;

    @NonNull
    public final TextView openChildComment;

    @NonNull
    public final FrameLayout openChildCommentFl;

    /**
     * Binding for the subtree found under the single comment id. It is built by passing that view
     * to the nested binding's own bind, so its views are resolved inside that subtree.
     */
    @NonNull
    public final CommentChildrenItemLayoutBinding singleComment;

    private CommentItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView commentAvatar,
            @NonNull LinearLayout commentChildrenFl, @NonNull RecyclerView commentChildrenRlv,
            @NonNull TextView commentContent, @NonNull ExpandableLayout commentExpand,
            @NonNull TextView commentTime, @NonNull TextView commentUserName,
            @NonNull TextView openChildComment, @NonNull FrameLayout openChildCommentFl,
            @NonNull CommentChildrenItemLayoutBinding singleComment) {
        this.rootView = rootView;
        this.commentAvatar = commentAvatar;
        this.commentChildrenFl = commentChildrenFl;
        this.commentChildrenRlv = commentChildrenRlv;
        this.commentContent = commentContent;
        this.commentExpand = commentExpand;
        this.commentTime = commentTime;
        this.commentUserName = commentUserName;
        this.openChildComment = openChildComment;
        this.openChildCommentFl = openChildCommentFl;
        this.singleComment = singleComment;
    }

    /**
     * Returns the root this binding was bound to, which is the view a caller adds to a hierarchy
     * or uses as an item view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent during inflation, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can build layout params
        // for the root while attaching stays under this method's control. If attachToParent is
        // true and parent is null, addView fails.
        View root = inflater.inflate(R.layout.comment_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the first missing id. The cast in the return throws a
     * ClassCastException if the root is not a ConstraintLayout.
     */
    @NonNull
    public static CommentItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each break leaves the labelled block and falls to the error path, with id still holding
        // the failed lookup; the block only ends normally through the return. For example, if both
        // comment_avatar and comment_content are absent, the message names comment_avatar because
        // it is checked first.
        missingId: {
            id = R.id.comment_avatar;
            ImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (commentAvatar == null) {
                break missingId;
            }

            id = R.id.comment_children_fl;
            LinearLayout commentChildrenFl = ViewBindings.findChildViewById(rootView, id);
            if (commentChildrenFl == null) {
                break missingId;
            }

            id = R.id.comment_children_rlv;
            RecyclerView commentChildrenRlv = ViewBindings.findChildViewById(rootView, id);
            if (commentChildrenRlv == null) {
                break missingId;
            }

            id = R.id.comment_content;
            TextView commentContent = ViewBindings.findChildViewById(rootView, id);
            if (commentContent == null) {
                break missingId;
            }

            id = R.id.comment_expand;
            ExpandableLayout commentExpand = ViewBindings.findChildViewById(rootView, id);
            if (commentExpand == null) {
                break missingId;
            }

            id = R.id.comment_time;
            TextView commentTime = ViewBindings.findChildViewById(rootView, id);
            if (commentTime == null) {
                break missingId;
            }

            id = R.id.comment_user_name;
            TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
            if (commentUserName == null) {
                break missingId;
            }

            id = R.id.open_child_comment;
            TextView openChildComment = ViewBindings.findChildViewById(rootView, id);
            if (openChildComment == null) {
                break missingId;
            }

            id = R.id.open_child_comment_fl;
            FrameLayout openChildCommentFl = ViewBindings.findChildViewById(rootView, id);
            if (openChildCommentFl == null) {
                break missingId;
            }

            id = R.id.single_comment;
            // Looked up as a plain View because only its subtree is needed; it is wrapped in its
            // binding below once found.
            View singleComment = ViewBindings.findChildViewById(rootView, id);
            if (singleComment == null) {
                break missingId;
            }
            CommentChildrenItemLayoutBinding binding_singleComment = CommentChildrenItemLayoutBinding.bind(singleComment);

            return new CommentItemLayoutBinding((ConstraintLayout) rootView, commentAvatar,
                    commentChildrenFl, commentChildrenRlv, commentContent, commentExpand,
                    commentTime, commentUserName, openChildComment, openChildCommentFl,
                    binding_singleComment);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, giving a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

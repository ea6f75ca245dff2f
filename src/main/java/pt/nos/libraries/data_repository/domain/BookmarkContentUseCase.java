/*
 * Passes bookmark requests straight to the ContentRepository it holds and adds no logic of its
 * own. Both methods are Kotlin suspend functions seen from Java: they take a Continuation and
 * return either the RepoResult or the coroutine suspension marker.
 */
package pt.nos.libraries.data_repository.domain;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.repositories.RepoResult;

import kotlin.coroutines.Continuation;

public final class BookmarkContentUseCase {
    private final ContentRepository contentRepository;

    public BookmarkContentUseCase(ContentRepository contentRepository) {
        // Rejects a null repository at construction and names the parameter in the exception, so
        // the field is never null when the methods run.
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentRepository = contentRepository;
    }

    public final Object bookmarkContent(String contentType, int contentCode, Continuation<? super RepoResult<Void>> continuation) {
        return contentRepository.bookmarkContent(contentType,contentCode, continuation);
    }

    public final Object bookmarkContentWithBookmarkSubmitLink(String videoTitle, int contentCode, String bookmarkSubmitLink, Continuation<? super RepoResult<Void>> continuation) {
        return contentRepository.bookmarkContentWithBookmarkSubmitLink(videoTitle, contentCode, bookmarkSubmitLink, continuation);
    }
}

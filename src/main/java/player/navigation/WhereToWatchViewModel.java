/*
 * ViewModel that keeps two use cases received at construction and an n0_2 state object, plus
 * public fields that callers set after construction.
 */
package player.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n0_2;

import pt.nos.libraries.commons_catalog.AggregationListener;
import pt.nos.libraries.data_repository.InteractionWithZalveLix;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.utils.Mage;

public final class WhereToWatchViewModel extends ViewModel {
    public final GetContentDetailUseCase getContentDetailUseCase;
    public final BuildMageUseCase buildMageUseCase;

    public final n0_2 mutableState;
    /**
     * state and mutableState hold the same instance, so anything stored through one is seen
     * through the other.
     */
    public final n0_2 state;

    /**
     * These five fields start null, and nothing in this class assigns them.
     */
    public AggregationListener aggregationListener;
    public Action action;
    public NodeItem nodeItem;
    public Mage mage;
    public InteractionWithZalveLix interaction;

    public WhereToWatchViewModel(BuildMageUseCase buildMageUseCase, GetContentDetailUseCase getContentDetailUseCase) {
        this.buildMageUseCase = buildMageUseCase;
        this.getContentDetailUseCase = getContentDetailUseCase;
        this.mutableState = new n0_2();
        this.state = mutableState;
    }
}

package app.valmero;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;

/**
 * Combines KDeclarationContainer, KClassifier and KAnnotatedElement.
 */
public interface ReflectedSymbol extends KDeclarationContainer, KClassifier, KAnnotatedElement {
}

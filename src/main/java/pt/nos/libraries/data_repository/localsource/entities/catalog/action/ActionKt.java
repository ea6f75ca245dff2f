/*
 * Helpers that read an Action's type, properties, submit parameters, links and sub-actions to
 * produce detail labels, checkout titles, prices, stream types and yes/no classifications. Most
 * lookups scan a property or parameter list for the first entry with a given name and return its
 * value. Some of them match that name exactly and others ignore case, so the same data can give
 * different answers depending on the helper used. Switches on ActionType go through the nested
 * WhenMappings table, which turns each ordinal into a fixed case number shared by
 * getDetailActionName, getCheckoutActionPriceTitle and isDestructiveAction. The list helpers pick
 * the send-to-TV, primary or non-hero actions from a list in its given order.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.action;


import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import pt.nos.libraries.analytics.enums.StreamType;
import pt.nos.libraries.data_repository.enums.ActionType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.Provider;

public final class ActionKt {
    /**
     * Builds the label shown for an action on a detail screen. A null type or a type absent from
     * WhenMappings gets the bare name, just like cases 7 to 13.
     */
    public static final String getDetailActionName(Action $this$detailActionName) {
        Intrinsics.checkNotNullParameter($this$detailActionName, "<this>");
        String label = null;
        ActionType actionType = $this$detailActionName.getActionType();
        // A null type becomes -1 and an unmapped type reads 0 from the table, so both land in
        // default.
        switch (actionType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[actionType.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // For purchase, rent and SVOD subscribe types, a submit parameter named "Price"
                // with a non-null value gives name, space, value. For example, name "Rent" and
                // value "2.99" give "Rent 2.99". A null submit action, null parameters, no match
                // or a null value each fall through to the bare name below.
                ActionSubmit submitAction = $this$detailActionName.getSubmitAction();
                if (submitAction != null) {
                    Iterable parameters = submitAction.getParameters();
                    if (parameters != null) {
                        // First submit parameter named "Price", ignoring case
                        ActionSubmitParameters price = null;
                        for (Object element : parameters) {
                            ActionSubmitParameters parameter = (ActionSubmitParameters) element;
                            if (parameter.getName() != null
                                    && StringsKt.equals(parameter.getName(), "Price", true)) {
                                price = parameter;
                                break;
                            }
                        }
                        if (price != null) {
                            String value = price.getValue();
                            if (value != null) {
                                label = $this$detailActionName.getName() + " " + value;
                                if (label != null) {
                                    break;
                                }
                            }
                        }
                    }
                }
                // Reached only when no price label was built above.
                label = $this$detailActionName.getName();
                break;
            }
            case 6: {
                // Channel subscriptions take the price from the properties instead, matched
                // ignoring case, and put a euro sign before it. For example, "Subscribe" and
                // "9.99" give "Subscribe €9.99".
                String priceValue = getPropertyValueByName($this$detailActionName, "Price");
                if (priceValue != null) {
                    label = $this$detailActionName.getName() + " €" + priceValue;
                    if (label != null) {
                        break;
                    }
                }
                label = $this$detailActionName.getName();
                break;
            }
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                label = $this$detailActionName.getName();
                break;
            default:
                label = $this$detailActionName.getName();
                break;
        }
        return label;
    }

    /**
     * Returns the first action of type SEND_TO_TV_TRAILER when isTrailer is true, otherwise the
     * first of type SEND_TO_TV. It returns null when no action has the wanted type, and a trailer
     * request never falls back to SEND_TO_TV.
     */
    public static final Action getSendToTvAction(List<Action> actions, boolean isTrailer) {
        Intrinsics.checkNotNullParameter(actions, "<this>");
        Object sendToTvAction = null;
        if (isTrailer) {
            Iterator<Action> it = actions.iterator();
            while (it.hasNext()) {
                Action next = it.next();
                if (next.getActionType() == ActionType.SEND_TO_TV_TRAILER) {
                    sendToTvAction = next;
                    break;
                }
            }
            return (Action) sendToTvAction;
        }
        Iterator<Action> it2 = actions.iterator();
        while (it2.hasNext()) {
            Action next2 = it2.next();
            if (next2.getActionType() == ActionType.SEND_TO_TV) {
                sendToTvAction = next2;
                break;
            }
        }
        return (Action) sendToTvAction;
    }

    /**
     * Picks the action that has a property PrimaryAction = "true", with both name and value
     * compared ignoring case. The result is never null. An empty list, or a list where nothing is
     * flagged, yields a new Action built from 0L, "watch", "Ver" and an empty Metadata.
     */
    public static final Action getPrimaryAction(List<Action> actions) {
        Intrinsics.checkNotNullParameter(actions, "<this>");
        Action primaryAction;
        if (!actions.isEmpty()) {
            primaryAction = null;
            // The last action flagged as primary wins
            for (Action action : actions) {
                Iterable properties = action.getProperties();
                if (properties != null) {
                    for (Object element : properties) {
                        ActionProperty property = (ActionProperty) element;
                        if (StringsKt.equals(property.getName(), "PrimaryAction", true)
                                && StringsKt.equals(property.getValue(), "true", true)) {
                            primaryAction = action;
                        }
                    }
                }
            }
            // Fallback when the list has actions but none carries the flag.
            if (primaryAction == null) {
                primaryAction = new Action(0L, null, "watch", "Ver", null, null, null, null, null, null, new Metadata());
            }
        } else {
            primaryAction = new Action(0L, null, "watch", "Ver", null, null, null, null, null, null, new Metadata());
        }
        return primaryAction;
    }

    /**
     * Returns the actions that carry no hero flag and are not downloads, keeping their order. An
     * action is dropped if any property is named PrimaryAction or SecondaryAction (ignoring case),
     * whatever that property's value is, so PrimaryAction = "false" still excludes it. An action
     * is also dropped if its name equals "download" ignoring case.
     */
    public static final List<Action> getNonHeroActions(List<Action> actions) {
        Intrinsics.checkNotNullParameter(actions, "<this>");
        List<Action> filtered = new ArrayList<>();
        List result = filtered;
        // An empty input returns the shared EmptyList rather than the new list.
        if (actions.isEmpty()) {
            result = EmptyList.INSTANCE;
        } else {
            for (Action action : actions) {
                Iterable properties = action.getProperties();
                Object heroProperty = null;
                if (properties != null) {
                    for (Object element : properties) {
                        ActionProperty property = (ActionProperty) element;
                        if (StringsKt.equals(property.getName(), "PrimaryAction", true)
                                || StringsKt.equals(property.getName(), "SecondaryAction", true)) {
                            heroProperty = property;
                            break;
                        }
                    }
                }
                if (heroProperty == null && !StringsKt.equals(action.getName(), "download", true)) {
                    filtered.add(action);
                }
            }
        }
        return result;
    }

    /**
     * Maps the first property named exactly "StreamType" to a StreamType. The value switch is
     * case-sensitive: "vod_movie" gives VOD_MOVIE, but "VOD_MOVIE" falls to LIVE. A missing
     * property, a null value or an unknown string also gives LIVE.
     */
    public static final StreamType getActionContentType(Action action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        Object matchingProperty = null;
        Iterable properties = action.getProperties();
        if (properties != null) {
            for (Object element : properties) {
                if (Intrinsics.areEqual(((ActionProperty) element).getName(), "StreamType")) {
                    matchingProperty = element;
                    break;
                }
            }
        }
        ActionProperty streamTypeProperty = (ActionProperty) matchingProperty;
        String value = streamTypeProperty != null ? streamTypeProperty.getValue() : null;
        if (value != null) {
            switch (value) {
                case "timewarp":
                    return StreamType.TIMEWARP;
                case "vod_movie":
                    return StreamType.VOD_MOVIE;
                case "vod_trailer":
                    return StreamType.VOD_TRAILER;
                case "live":
                    return StreamType.LIVE;
                case "recording":
                    return StreamType.RECORDING;
                case "restart":
                    return StreamType.RESTART;
                default:
                    break;
            }
        }
        return StreamType.LIVE;
    }

    /**
     * Returns the value of the first property named exactly "PriceSuffix". It falls back to "/mês"
     * when the properties are null, no such property exists, or its value is null.
     */
    public static final String getPropertiesPriceSuffix(Action $this$propertiesPriceSuffix) {
        Intrinsics.checkNotNullParameter($this$propertiesPriceSuffix, "<this>");
        Iterable properties = $this$propertiesPriceSuffix.getProperties();
        if (properties != null) {
            ActionProperty actionProperty = null;
            for (Object element : properties) {
                if (Intrinsics.areEqual(((ActionProperty) element).getName(), "PriceSuffix")) {
                    actionProperty = (ActionProperty) element;
                    break;
                }
            }
            if (actionProperty != null) {
                String value = actionProperty.getValue();
                if (value != null) {
                    return value;
                }
            }
            return "/mês";
        }
        return "/mês";
    }

    /**
     * Joins a euro sign, the properties price and a fixed "/mês", ignoring any PriceSuffix
     * property. For example, a price of "4.99" gives "€4.99/mês".
     */
    public static final String getPrinoZoPriceText(Action $this$prinoZoPriceText) {
        Intrinsics.checkNotNullParameter($this$prinoZoPriceText, "<this>");
        return "€" + getPropertiesPrice($this$prinoZoPriceText) + "/mês";
    }

    /**
     * Returns the value of the first property named exactly "Price", or null. Unlike
     * getPropertyValueByName, this match is case-sensitive, so a property named "price" is not
     * found.
     */
    public static final String getPropertiesPrice(Action $this$propertiesPrice) {
        Intrinsics.checkNotNullParameter($this$propertiesPrice, "<this>");
        Iterable properties = $this$propertiesPrice.getProperties();
        if (properties != null) {
            ActionProperty priceProperty = null;
            for (Object element : properties) {
                if (Intrinsics.areEqual(((ActionProperty) element).getName(), "Price")) {
                    priceProperty = (ActionProperty) element;
                    break;
                }
            }
            if (priceProperty != null) {
                return priceProperty.getValue();
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the value of the first submit parameter named exactly "Price". Every match is
     * collected, but only the first is used. The result is null when there is no submit action, no
     * parameter list or no match.
     */
    public static final String getSubmitActionPrice(Action $this$submitActionPrice) {
        Intrinsics.checkNotNullParameter($this$submitActionPrice, "<this>");
        ActionSubmit submitAction = $this$submitActionPrice.getSubmitAction();
        if (submitAction != null) {
            Iterable parameters = submitAction.getParameters();
            if (parameters != null) {
                List<ActionSubmitParameters> matches = new ArrayList<>();
                for (Object element : parameters) {
                    ActionSubmitParameters parameter = (ActionSubmitParameters) element;
                    if (Intrinsics.areEqual(parameter.getName(), "Price")) {
                        matches.add(parameter);
                    }
                }
                ActionSubmitParameters actionSubmitParameters = matches.isEmpty() ? null : matches.get(0);
                if (actionSubmitParameters != null) {
                    return actionSubmitParameters.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Works the same way as getSubmitActionPrice, but reads the first submit parameter named
     * exactly "RentalWindow".
     */
    public static final String getSubmitActionRentalWindow(Action $this$submitActionRentalWindow) {
        Intrinsics.checkNotNullParameter($this$submitActionRentalWindow, "<this>");
        ActionSubmit submitAction = $this$submitActionRentalWindow.getSubmitAction();
        if (submitAction != null) {
            Iterable parameters = submitAction.getParameters();
            if (parameters != null) {
                List<ActionSubmitParameters> matches = new ArrayList<>();
                for (Object element : parameters) {
                    ActionSubmitParameters parameter = (ActionSubmitParameters) element;
                    if (Intrinsics.areEqual(parameter.getName(), "RentalWindow")) {
                        matches.add(parameter);
                    }
                }
                ActionSubmitParameters actionSubmitParameters = matches.isEmpty() ? null : matches.get(0);
                if (actionSubmitParameters != null) {
                    return actionSubmitParameters.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Builds the checkout title from the action type. Purchase and SVOD types give name, " por "
     * and the submit price. Rent types also insert the rental window with an "h" after it. A null
     * type, or any type missing from these cases such as the delete types, gives an empty string.
     */
    public static final String getCheckoutActionPriceTitle(Action $this$checkoutActionPriceTitle) {
        Intrinsics.checkNotNullParameter($this$checkoutActionPriceTitle, "<this>");
        ActionType actionType = $this$checkoutActionPriceTitle.getActionType();
        switch (actionType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[actionType.ordinal()]) {
            case 1:
            case 2:
            case 5:
                return $this$checkoutActionPriceTitle.getName() + " por " + getSubmitActionPrice($this$checkoutActionPriceTitle);
            case 3:
            case 4:
                // For example, name "Rent", window "48" and price "2.99" give "Rent 48h por 2.99".
                return $this$checkoutActionPriceTitle.getName() + " " + getSubmitActionRentalWindow($this$checkoutActionPriceTitle) + "h por " + getSubmitActionPrice($this$checkoutActionPriceTitle);
            case 6:
                // Reads the price from the properties, not the submit parameters, and adds the
                // suffix. For example, "Subscribe" with price "9.99" and no PriceSuffix property
                // gives "Subscribe por €9.99/mês".
                return $this$checkoutActionPriceTitle.getName() + " por €" + getPropertiesPrice($this$checkoutActionPriceTitle) + getPropertiesPriceSuffix($this$checkoutActionPriceTitle);
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // String.valueOf turns a null name into the text "null" instead of throwing.
                return String.valueOf($this$checkoutActionPriceTitle.getName());
            case 12:
                // Channel vouchers wrap the name in fixed text before and after it.
                return "Ativar " + $this$checkoutActionPriceTitle.getName() + " com código promoção";
            case 13:
                return String.valueOf($this$checkoutActionPriceTitle.getName());
            case 14:
                return String.valueOf($this$checkoutActionPriceTitle.getName());
            default:
                return "";
        }
    }

    /**
     * Finds the provider on the node's content whose id equals the value of the action's first
     * property named exactly "ProviderId". The result is null when that property is missing, the
     * node is null, the content or its providers are null, or no id matches. Intrinsics.areEqual
     * treats two nulls as equal, so a null property value matches a provider whose id is null.
     */
    public static final Provider getProvider(Action action, NodeItem node) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        Provider provider = null;
        Object matchingProperty = null;
        Iterable properties = action.getProperties();
        if (properties != null) {
            for (Object element : properties) {
                if (Intrinsics.areEqual(((ActionProperty) element).getName(), "ProviderId")) {
                    matchingProperty = element;
                    break;
                }
            }
        }
        ActionProperty providerIdProperty = (ActionProperty) matchingProperty;
        if (providerIdProperty != null && node != null) {
            Content content = node.getContent();
            Iterable providers = content != null ? content.getProviders() : null;
            if (providers != null) {
                for (Object element : providers) {
                    if (Intrinsics.areEqual(((Provider) element).getProviderId(), providerIdProperty.getValue())) {
                        provider = (Provider) element;
                        break;
                    }
                }
            }
            return provider;
        }
        return provider;
    }

    /**
     * True only when the sub-action collection is non-null and holds at least one element.
     */
    public static final boolean hasSubActions(Action action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        Collection subActions = action.getSubActions();
        return subActions != null ? !subActions.isEmpty() : false;
    }

    /**
     * Compares the raw action string exactly, so case matters.
     */
    public static final boolean isWatchTrailer(Action action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        return Intrinsics.areEqual(action.getAction(), "watch_trailer");
    }

    /**
     * True when the first property named StreamType (ignoring case) has the value live or restart
     * (also ignoring case). A missing property or value gives false. Because the name match
     * ignores case here, a property named "streamtype" counts for this method but not for
     * getActionContentType.
     */
    public static final boolean isLive(Action action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        String streamType = null;
        Iterable properties = action.getProperties();
        if (properties != null) {
            ActionProperty actionProperty = null;
            for (Object element : properties) {
                if (StringsKt.equals(((ActionProperty) element).getName(), "StreamType", true)) {
                    actionProperty = (ActionProperty) element;
                    break;
                }
            }
            if (actionProperty != null) {
                streamType = actionProperty.getValue();
            }
        }
        return StringsKt.equals(streamType, "live", true)
                || StringsKt.equals(streamType, "restart", true);
    }

    /**
     * Checks only the raw action string against the action strings of WATCH, RESUME and STARTOVER;
     * the action's type field is not consulted.
     */
    public static final boolean isAnyWatchAction(Action action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        if (!Intrinsics.areEqual(action.getAction(), ActionType.WATCH.getAction()) && !Intrinsics.areEqual(action.getAction(), ActionType.RESUME.getAction()) && !Intrinsics.areEqual(action.getAction(), ActionType.STARTOVER.getAction())) {
            return false;
        }
        return true;
    }

    /**
     * True for the delete types mapped to 15 through 19. A null type or any other type returns
     * false.
     */
    public static final boolean isDestructiveAction(Action action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        ActionType actionType = action.getActionType();
        switch (actionType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[actionType.ordinal()]) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return true;
            default:
                return false;
        }
    }

    /**
     * True when the first property named SecondaryAction (ignoring case) has the value "true"
     * (ignoring case). A missing property or a null value gives false.
     */
    public static final boolean isSecondaryAction(Action action) {
        String value = null;
        Intrinsics.checkNotNullParameter(action, "<this>");
        Iterable properties = action.getProperties();
        if (properties != null) {
            ActionProperty actionProperty = null;
            for (Object element : properties) {
                if (StringsKt.equals(((ActionProperty) element).getName(), "SecondaryAction", true)) {
                    actionProperty = (ActionProperty) element;
                    break;
                }
            }
            if (actionProperty != null) {
                value = actionProperty.getValue();
            }
            return StringsKt.equals(value, "true", true);
        }
        return StringsKt.equals(value, "true", true);
    }

    /**
     * Here the property name must match "PrimaryAction" exactly, unlike in isSecondaryAction and
     * getPrimaryAction; only the value is compared ignoring case.
     */
    public static final boolean isPrimaryAction(Action action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        String value = null;
        Iterable properties = action.getProperties();
        if (properties != null) {
            ActionProperty actionProperty = null;
            for (Object element : properties) {
                if (Intrinsics.areEqual(((ActionProperty) element).getName(), "PrimaryAction")) {
                    actionProperty = (ActionProperty) element;
                    break;
                }
            }
            if (actionProperty != null) {
                value = actionProperty.getValue();
            }
        }
        return StringsKt.equals(value, "true", true);
    }

    public static final boolean isMainAction(Action action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        return isPrimaryAction(action) || isSecondaryAction(action);
    }

    /**
     * Matches "voucher" anywhere in the action string, ignoring case, so an action string such as
     * "redeem_VOUCHER_x" counts. A null action string gives false.
     */
    public static final boolean isVoucherAction(Action $this$isVoucherAction) {
        Intrinsics.checkNotNullParameter($this$isVoucherAction, "<this>");
        String action = $this$isVoucherAction.getAction();
        if (action != null) {
            return StringsKt.contains(action, "voucher", true);
        }
        return false;
    }

    /**
     * Returns the whole first property whose name matches exactly, or null when there is no match
     * or the properties are null.
     */
    public static final ActionProperty getActionPropertyByName(Action action, String name) {
        Object property;
        Intrinsics.checkNotNullParameter(action, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Iterable properties = action.getProperties();
        if (properties != null) {
            Iterator<Object> it = properties.iterator();
            while (true) {
                if (!it.hasNext()) {
                    property = null;
                    break;
                }
                property = it.next();
                if (Intrinsics.areEqual(((ActionProperty) property).getName(), name)) {
                    break;
                }
            }
        } else {
            property = null;
        }
        return (ActionProperty) property;
    }

    /**
     * Looks up a name ignoring case and returns that property's value. The getProperty* helpers
     * below all delegate here, so a property named "assetid" also satisfies getPropertyAssetId.
     */
    public static final String getPropertyValueByName(Action action, String name) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Iterable properties = action.getProperties();
        if (properties != null) {
            ActionProperty property = null;
            for (Object element : properties) {
                if (StringsKt.equals(((ActionProperty) element).getName(), name, true)) {
                    property = (ActionProperty) element;
                    break;
                }
            }
            return property != null ? property.getValue() : null;
        }
        return null;
    }

    public static final String getPropertySiServiceId(Action action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        return getPropertyValueByName(action, "SiServiceId");
    }

    public static final String getPropertyAssetId(Action action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        return getPropertyValueByName(action, "AssetId");
    }

    public static final String getPropertyOfferingId(Action action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        return getPropertyValueByName(action, "OfferingId");
    }

    public static final String getPropertyServiceDescription(Action action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        return getPropertyValueByName(action, "ServiceDescription");
    }

    /**
     * Null when the action has no links object.
     */
    public static final String getTrayItemsLink(Action action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        ActionLink links = action.getLinks();
        if (links != null) {
            return links.getTrayItemsLink();
        }
        return null;
    }

    /** Maps ActionType ordinals to the case labels used by the switches above. */
    public static final class WhenMappings {
        /**
         * Indexed by ActionType ordinal. Slots never assigned stay 0, which sends those types to
         * the default branch of every switch.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ActionType.values().length];
            // If a constant is absent from ActionType at run time, NoSuchFieldError is thrown
            // here. Catching it leaves that slot at 0 so the class still loads.
            try {
                mapping[ActionType.PURCHASE_TVOD.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.PURCHASE_BVOD.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.RENT_TVOD.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.RENT_BVOD.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.SUBSCRIBE_SVOD.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.SUBSCRIBE_CHANNEL.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.REDEEM_TVOD_VOUCHER_PURCHASE.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.REDEEM_BVOD_VOUCHER_PURCHASE.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.REDEEM_TVOD_VOUCHER_RENTAL.ordinal()] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.REDEEM_BVOD_VOUCHER_RENTAL.ordinal()] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.REDEEM_SVOD_VOUCHER.ordinal()] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.REDEEM_CHANNEL_VOUCHER.ordinal()] = 12;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.REDEEM_NOSTVPREMIUM_VOUCHER.ordinal()] = 13;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.SUBSCRIBE_NOSTVPREMIUM.ordinal()] = 14;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.DELETE_SINGLE_RECORDING.ordinal()] = 15;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.DELETE_SERIES_RECORDING.ordinal()] = 16;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.DELETE_SERIES_EPISODE.ordinal()] = 17;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.DELETE_SERIES_SEASON.ordinal()] = 18;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ActionType.DELETE_SERIES_ALL_SEASONS.ordinal()] = 19;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}

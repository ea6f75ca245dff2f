/*
 * Screen that asks for either a voucher code or a purchase PIN for an offering and, once the
 * transaction succeeds, starts playing the offering's movie. The factory methods put duration,
 * submit action, content and offering into the arguments bundle, onCreate reads them back, and
 * onCreateView picks the prompt, input type and hint from the offering's purchase type and from
 * whether the action has a parameter named voucher. On OK, a PIN is first validated by the server
 * and then the action's path is POSTed with its parameters, while a voucher is written into its
 * parameter and POSTed directly. A successful POST leads to a videopath request for the offering's
 * movie asset, and a usable path hands over to PlayManager. Failures show a message in the error
 * view or an error dialog, and the OK button stays disabled while requests are pending.
 */
package pt.nos.iris.online.topbar.zalveLix.action;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.player.PlayerActivity;
import pt.nos.iris.online.services.contents.ContentsWrapper;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.Offering;
import pt.nos.iris.online.services.entities.Parameter;
import pt.nos.iris.online.services.entities.SubmitAction;
import pt.nos.iris.online.services.pin.PinWrapper;
import pt.nos.iris.online.services.videopath.VideopathWrapper;
import pt.nos.iris.online.services.videopath.entities.Videopath;
import pt.nos.iris.online.topbar.pin.PinType;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.PlayManager;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class UserInputFragment extends Fragment implements View.OnClickListener {

    private static final String DURATION_STRING_KEY = "DURATION_STRING";
    private static final String ACTION_KEY = "ACTION_KEY";
    private static final String CONTENT_KEY = "CONTENT";
    private static final String OFFERING_KEY = "OFFERING";

    /**
     * Root view, kept so onClick can take its window token to hide the keyboard.
     */
    private View view;
    private String durationText;
    private SubmitAction action;
    private Content content;
    private Offering offering;

    private String mParam1;
    private String mParam2;

    private NosTextView messageTextView;
    private EditText inputBox;
    private NosButton okButton;
    private ImageView zalveLixBackButton;
    private NosTextView errorMessage;

    /**
     * Hands playback to PlayManager with the content's title, id and asset, the DASH extension,
     * start position 0 and a null remote placement. The placement argument fills PlayManager's
     * action slot, and both calls in this class pass null for it. The fragment must be attached,
     * since the method reads the activity, the context and string resources.
     */
    private void goToStream(Videopath videopath, Offering offering, boolean autoplay, Action placement, String assetId, String sessionID, long offset){
        PlayManager.play(getActivity(), getContext(), videopath, content.getMetadata().getTitle(), content.getContentId(), content, autoplay, placement, getContext().getString(R.string.dash_extension), 0, null, StaticClass.getDeviceInfo(getContext()).getServiceAccount(), sessionID, assetId, false);
    }

    public UserInputFragment() {
        // Required empty public constructor
    }

    /**
     * Names are compared case-insensitively, so "Voucher" or "VOUCHER" also match; an empty list
     * gives false, and a parameter with a null name would throw.
     */
    private boolean isActionVoucher(List<Parameter> parameters){
        for (Parameter parameter:parameters)
        {
            if(parameter.getName().equalsIgnoreCase("voucher"))
                return true;
        }
        return false;
    }

    /**
     * Only the first parameter whose name matches voucher in any case gets the value; if no name
     * matches, the list is left unchanged.
     */
    private void setVoucherParameter(List<Parameter> parameters, String value){
        for (Parameter parameter:parameters)
        {
            if(parameter.getName().equalsIgnoreCase("voucher")){
                parameter.setValue(value);
                break;
            }
        }
    }

    /**
     * All three factories build the same bundle, so the prompt shown later depends on the
     * offering's purchase type and the action's parameters, not on which factory was called.
     */
    public static UserInputFragment newReedemVoucherInstance(String duration, SubmitAction action, Content content, Offering offering) {
        UserInputFragment userInputFragment = new UserInputFragment();
        Bundle args = new Bundle();
        args.putString(DURATION_STRING_KEY, duration);
        args.putSerializable(ACTION_KEY, action);
        args.putSerializable(CONTENT_KEY, content);
        args.putSerializable(OFFERING_KEY, offering);
        userInputFragment.setArguments(args);
        return userInputFragment;
    }

    /**
     * Same arguments and bundle as newReedemVoucherInstance.
     */
    public static UserInputFragment newRentInstance(String duration, SubmitAction action, Content content, Offering offering) {
        UserInputFragment userInputFragment = new UserInputFragment();
        Bundle args = new Bundle();
        args.putString(DURATION_STRING_KEY, duration);
        args.putSerializable(ACTION_KEY, action);
        args.putSerializable(CONTENT_KEY, content);
        args.putSerializable(OFFERING_KEY, offering);
        userInputFragment.setArguments(args);
        return userInputFragment;
    }

    /**
     * Same arguments and bundle as newReedemVoucherInstance.
     */
    public static UserInputFragment newPurchaseInstance(String duration, SubmitAction action, Content content, Offering offering) {
        UserInputFragment userInputFragment = new UserInputFragment();
        Bundle args = new Bundle();
        args.putString(DURATION_STRING_KEY, duration);
        args.putSerializable(ACTION_KEY, action);
        args.putSerializable(CONTENT_KEY, content);
        args.putSerializable(OFFERING_KEY, offering);
        userInputFragment.setArguments(args);
        return userInputFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every instance logs the voucher-redeem screen view, whichever factory built it.
        GAnalytics.createScreenView(GAScreen.Screen.PROGRAMME_INFO_REDEEM_VOUCHER);

        // Without arguments the fields stay null, and onCreateView would then fail when it reads
        // the offering.
        if (getArguments() != null) {
            durationText = getArguments().getString(DURATION_STRING_KEY);
            action = (SubmitAction) getArguments().getSerializable(ACTION_KEY);
            content = (Content) getArguments().getSerializable(CONTENT_KEY);
            offering = (Offering) getArguments().getSerializable(OFFERING_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_user_input, container, false);

        messageTextView = (NosTextView) view.findViewById(R.id.baseText);
        inputBox = (EditText) view.findViewById(R.id.inputBox);

        // The maximum viewing length is turned into seconds, and the rental prompt shows it as
        // whole hours. For example, 172800 s gives 172800/60/60 = 48, and 5400 s gives 1 because
        // integer division drops the half hour.
        int maxSeconds = Miscellaneous.getTimespan(this.offering.getMaximumViewingLength());
        float price = this.offering.getPrice();
        // A single filter capping input at 4 characters, applied only to the numeric PIN fields,
        // so voucher codes have no length cap.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(4);

        Log.d("etido", "offering.getPurchaseType(): " + this.offering.getPurchaseType());
        // The purchase type picks the message: a rental PIN prompt includes hours and price, a
        // subscription or pay-to-own PIN prompt includes only the price, and voucher prompts
        // include neither. The voucher parameter decides between a free-text field and a 4-digit
        // number field. A purchase type not listed here keeps the layout's own text and input
        // settings.
        switch (this.offering.getPurchaseType()){
            case PURCHASE_SINGLE_RENTAL:
                Log.d("etido", "action.getPath(): " + action.getPath());
                if(isActionVoucher(action.getParameters())){
                    messageTextView.setText(String.format(getResources().getString(R.string.redeem_voucher_message_rent), maxSeconds/60/60));
                    inputBox.setInputType(InputType.TYPE_CLASS_TEXT);
                    inputBox.setHint("INSERIR VOUCHER");
                }else{
                    messageTextView.setText(String.format(getResources().getString(R.string.pin_tvod), maxSeconds/60/60, price));
                    inputBox.setInputType(InputType.TYPE_CLASS_NUMBER);
                    inputBox.setFilters(FilterArray);
                    inputBox.setHint("INSERIR PIN DE ALUGUER");
                }
                break;
            case PURCHASE_SUBSCRIPTION:
                if(isActionVoucher(action.getParameters())) {
                    messageTextView.setText(getResources().getString(R.string.redeem_voucher_message_subscribe));
                    inputBox.setInputType(InputType.TYPE_CLASS_TEXT);
                    inputBox.setHint("INSERIR VOUCHER");
                }else{
                    messageTextView.setText(String.format(getResources().getString(R.string.pin_svod), price));
                    inputBox.setInputType(InputType.TYPE_CLASS_NUMBER);
                    inputBox.setFilters(FilterArray);
                    inputBox.setHint("INSERIR PIN DE ALUGUER");
                }
                break;
            case PURCHASE_PAY_TO_OWN:
                if(isActionVoucher(action.getParameters())) {
                    messageTextView.setText(getResources().getString(R.string.redeem_voucher_message_purchase));
                    inputBox.setInputType(InputType.TYPE_CLASS_TEXT);
                    inputBox.setHint("INSERIR VOUCHER");
                }else{
                    messageTextView.setText(String.format(getResources().getString(R.string.pin_pvod), price));
                    inputBox.setInputType(InputType.TYPE_CLASS_NUMBER);
                    inputBox.setFilters(FilterArray);
                    inputBox.setHint("INSERIR PIN DE ALUGUER");
                }
                break;
        }

        // The fragment listens to both buttons, and onClick tells them apart by view id.
        okButton = (NosButton) view.findViewById(R.id.okButton);
        okButton.setOnClickListener(this);

        zalveLixBackButton = (ImageView) view.findViewById(R.id.zalveLixBackButton);
        zalveLixBackButton.setOnClickListener(this);

        errorMessage = (NosTextView) view.findViewById(R.id.errorMessage);
        // Stays hidden until a request fails.
        errorMessage.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onClick(View v) {

        // disable the ok button so the pending callbacks are not triggered twice
        okButton.setEnabled(false);

        switch (v.getId()) {
            case R.id.okButton:
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // Clears any earlier error so only the outcome of this attempt is shown.
                errorMessage.setVisibility(View.GONE);
                errorMessage.setText("");

                // the input is empty
                if (inputBox.getText() == null || inputBox.getText().toString().isEmpty()) {
                    // Empty input sends nothing; the button is enabled again so the user can type
                    // and retry.
                    okButton.setEnabled(true);
                }
                else{
                    // The path is read before branching, and the voucher branch POSTs to it.
                    String path = action.getPath();
                    Log.d("etido", "action.getPath(): " + action.getPath());
                    Log.d("etido", "isActionVoucher: " + isActionVoucher(action.getParameters()));
                    // Without a voucher parameter the input is a purchase PIN, which the server
                    // must accept before the action is submitted.
                    if(!isActionVoucher(action.getParameters())){
                        String pinCode = inputBox.getText().toString();
                        HashMap<String, String> body = new HashMap<String, String>();
                        // The request body carries the typed PIN under the key Code.
                        body.put("Code", pinCode);

                        PinWrapper pinWrapper = new PinWrapper();

                        // The PIN type sent is the text that PinType gives for the string
                        // purchase.
                        pinWrapper.validatePin(PinType.fromString("purchase").getText(), body, new Callback<Void>() {
                            @Override
                            public void onResponse(Response<Void> response, Retrofit retrofit) {
                                // Only status 200 counts as a valid PIN; any other code, including
                                // other 2xx codes, takes the invalid-PIN branch below.
                                if(response.code() == 200){//valid
                                    Log.d("dio", "Pin code is valid.");
                                    final String finalPath = action.getPath();
                                    // Writes the upper-cased input into the voucher parameter, if
                                    // the list has one, before the parameters are POSTed.
                                    setVoucherParameter(action.getParameters(), inputBox.getText().toString().toUpperCase());

                                    ContentsWrapper contentsWrapper = new ContentsWrapper();
                                    // Submits the action to its own path with its parameter list.
                                    // A success status moves on to fetching the stream, and
                                    // anything else shows the purchase error.
                                    contentsWrapper.genericPOST(finalPath, action.getParameters(), new Callback<Void>() {
                                        @Override
                                        public void onResponse(Response<Void> response, Retrofit retrofit) {
                                            if(response.isSuccess()){
                                                VideopathWrapper videopathWrapper = new VideopathWrapper(getContext());
                                                // The stream path is requested for the offering's
                                                // movie asset, while goToStream below is passed the
                                                // content's asset id.
                                                videopathWrapper.getVideopath(offering.getMovieAssetId(), new Callback<Videopath>() {
                                                    @Override
                                                    public void onResponse(Response<Videopath> response, Retrofit retrofit) {
                                                        if (response.isSuccess()) {
                                                            Videopath videopath = response.body();
                                                            String sessionID = videopath.getSessionId();
                                                            // The cast to long drops any fraction of the offset.
                                                            long offset = (long) videopath.getOffset();
                                                            Log.e("etido", "response.isSuccess: " + response.isSuccess() + "offset: " + offset);

                                                            // A successful response with a null or empty path
                                                            // falls through to the error dialog, which then
                                                            // receives that successful response.
                                                            if (!videopath.hasValidPath()) {
                                                                Log.d("etido", "Videopath url is null or empty");
                                                            } else {
                                                                okButton.setEnabled(true);
                                                                goToStream(videopath, offering, false, null, content.getAssetId(), sessionID, offset);
                                                                return;
                                                            }
                                                        } else {
                                                            Log.d("etido", "getVideopath response with error code: " + response.code());
                                                        }
                                                        // The callback can arrive after the fragment has
                                                        // detached, when getContext returns null, and then
                                                        // no dialog is shown.
                                                        if(getContext() == null){
                                                            return;
                                                        }
                                                        PlayerActivity.showError(getContext(), content.getMetadata().getTitle(), response);
                                                    }

                                                    @Override
                                                    public void onFailure(Throwable t) {
                                                        Log.e("etido", "Videopath onFailure " + t.getLocalizedMessage());
                                                        if(getContext() != null) {
                                                            // A transport failure has no response, so the dialog
                                                            // gets null in its place.
                                                            PlayerActivity.showError(getContext(), content.getMetadata().getTitle(), null);
                                                        }
                                                    }
                                                });

                                            }else{
                                                // The purchase POST failed after the PIN was
                                                // accepted; the purchase error is shown centred and
                                                // the button is enabled again for a retry.
                                                errorMessage.setText(R.string.purchase_error);
                                                errorMessage.setGravity(Gravity.CENTER);
                                                errorMessage.setVisibility(View.VISIBLE);
                                                okButton.setEnabled(true);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Throwable t) {
                                            // A transport failure on the purchase POST is reported
                                            // the same way as an error status.
                                            errorMessage.setText(R.string.purchase_error);
                                            errorMessage.setGravity(Gravity.CENTER);
                                            errorMessage.setVisibility(View.VISIBLE);
                                            okButton.setEnabled(true);
                                        }
                                    });
                                }
                                else{
                                    // Any non-200 status, whatever its cause, is reported as a
                                    // wrong PIN.
                                    Log.d("dio", "Pin code is invalid. Response code: " + response.code());
                                    errorMessage.setText(R.string.pin_invalid_try_again);
                                    errorMessage.setGravity(Gravity.CENTER);
                                    errorMessage.setVisibility(View.VISIBLE);
                                    okButton.setEnabled(true);
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                // A network failure during validation shows the same message as a
                                // wrong PIN.
                                errorMessage.setText(R.string.pin_invalid_try_again);
                                errorMessage.setGravity(Gravity.CENTER);
                                errorMessage.setVisibility(View.VISIBLE);
                                okButton.setEnabled(true);
                            }
                        });
                    }else {//REDEEM
                        // Voucher codes get no separate validation step; the server's answer to
                        // the POST decides. The code is upper-cased first, so "abc1" is sent as
                        // "ABC1".
                        setVoucherParameter(action.getParameters(), inputBox.getText().toString().toUpperCase());
                        ContentsWrapper contentsWrapper = new ContentsWrapper();
                        // From here the flow matches the PIN branch after a valid PIN: POST, then
                        // videopath, then the player.
                        contentsWrapper.genericPOST(path, action.getParameters(), new Callback<Void>() {
                            @Override
                            public void onResponse(Response<Void> response, Retrofit retrofit) {
                                if (response.isSuccess()) {
                                    VideopathWrapper videopathWrapper = new VideopathWrapper(getContext());
                                    videopathWrapper.getVideopath(offering.getMovieAssetId(), new Callback<Videopath>() {
                                        @Override
                                        public void onResponse(Response<Videopath> response, Retrofit retrofit) {
                                            if (response.isSuccess()) {
                                                Videopath videopath = response.body();
                                                String sessionID = videopath.getSessionId();
                                                long offset = (long) videopath.getOffset();
                                                Log.e("etido", "response.isSuccess: " + response.isSuccess() + "offset: " + offset);

                                                if (!videopath.hasValidPath()) {
                                                    Log.d("etido", "Videopath url is null or empty");
                                                } else {
                                                    // Enabled again before playback starts, so the
                                                    // button works if this screen is shown again.
                                                    okButton.setEnabled(true);
                                                    goToStream(videopath, offering, false, null, content.getAssetId(), sessionID, offset);
                                                    return;
                                                }
                                            } else {
                                                Log.d("etido", "getVideopath response with error code: " + response.code());
                                            }
                                            // The context is read once into a local, so the null
                                            // check and showError use the same value.
                                            Context context = getContext();
                                            if(context == null){
                                                return;
                                            }
                                            PlayerActivity.showError(context, content.getMetadata().getTitle(), response);
                                        }

                                        @Override
                                        public void onFailure(Throwable t) {
                                            Log.e("etido", "Videopath onFailure " + t.getLocalizedMessage());
                                            Context context = getContext();
                                            if(context != null) {
                                                PlayerActivity.showError(context, content.getMetadata().getTitle(), null);
                                            }
                                        }
                                    });

                                } else {
                                    // Any failed status from the redeem POST is reported as an
                                    // invalid voucher.
                                    errorMessage.setText(R.string.voucher_invalid);
                                    errorMessage.setGravity(Gravity.CENTER);
                                    errorMessage.setVisibility(View.VISIBLE);
                                    okButton.setEnabled(true);
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                // A network failure is also reported as an invalid voucher, so it
                                // looks the same to the user as a rejected code.
                                errorMessage.setText(R.string.voucher_invalid);
                                errorMessage.setGravity(Gravity.CENTER);
                                errorMessage.setVisibility(View.VISIBLE);
                                okButton.setEnabled(true);
                            }
                        });
                    }
                }

                break;
            case R.id.zalveLixBackButton:
                // The back icon defers to the activity's own back handling.
                getActivity().onBackPressed();
                break;

        }
    }
}

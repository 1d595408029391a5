package repository;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.garvirio.core.entities.UserInformation;
import com.garvirio.core.scenarios.UserRepository;
import com.garvirio.core.scenarios.UserRepositoryKt;

/**
 * Session store of the signed-in user: a facade over the core user repository (the user
 * database), which keeps the signed-in user's profile and marks it connected.
 *
 * A profile read from the sign-in service is staged with storeUser or storeUserWithReset, the id
 * to sign in is set with setUserId, and commit writes both: the profile is inserted or updated,
 * and that user becomes the only connected one. saveUser, saveUserId and markLoggedIn do the same
 * in separate steps.
 *
 * The user database must be registered in the core (core { initialize.with(UserDatabaseAdapter(...)) })
 * before any member is used.
 */
public class TrackingManager {

    private static volatile TrackingManager instance;

    private final UserRepository repository;

    /** Id of the user that commit or markLoggedIn signs in. */
    private String userId;

    private UserInformation stagedUser;
    private boolean keepLocalState = true;

    /**
     * E-mail of the signed-in account while it still has to be verified: set when the verify
     * e-mail screen is shown, cleared by reset and when another user signs in.
     */
    private String emailAwaitingVerification;

    private MediatorLiveData<UserInformation> userLiveData;

    private TrackingManager(UserRepository repository) {
        this.repository = repository;
    }

    public static TrackingManager getInstance() {
        if (instance == null) {
            synchronized (TrackingManager.class) {
                if (instance == null) {
                    instance = new TrackingManager(UserRepositoryKt.getUserRepository());
                }
            }
        }
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmailAwaitingVerification() {
        return emailAwaitingVerification;
    }

    /** The connected user, or null when nobody is signed in. */
    public UserInformation getUser() {
        return repository.retrieveConnectedUser();
    }

    /** Same as getUser. */
    public UserInformation getUserInformation() {
        return repository.retrieveConnectedUser();
    }

    /** Same as getUser. */
    public UserInformation getCurrentUser() {
        return repository.retrieveConnectedUser();
    }

    /**
     * The connected user, updated whenever the user database changes; null while nobody is
     * signed in.
     */
    public synchronized LiveData<UserInformation> getUserLiveData() {
        if (userLiveData == null) {
            MediatorLiveData<UserInformation> live = new MediatorLiveData<>();
            LiveData<UserInformation> source = repository.retrieveConnectedUserLiveData();
            if (source != null) {
                live.addSource(source, row -> live.setValue(repository.retrieveConnectedUser()));
            }
            userLiveData = live;
        }
        return userLiveData;
    }

    /** Stages a profile; the local state of a stored user with the same id is kept. */
    public void storeUser(UserInformation user) {
        stagedUser = user;
        keepLocalState = true;
    }

    /** Stages a profile that replaces the stored one as it is, local state included. */
    public void storeUserWithReset(UserInformation user) {
        stagedUser = user;
        keepLocalState = false;
    }

    /** Drops the session markers kept for the signed-in user. */
    public void reset() {
        emailAwaitingVerification = null;
    }

    /** Writes the staged profile and signs in the user id (or the staged user's id). */
    public void commit() {
        UserInformation user = stagedUser;
        if (user != null) {
            write(user, keepLocalState);
        }
        stagedUser = null;
        keepLocalState = true;
        signIn(userId != null ? userId : user != null ? user.getId() : null);
    }

    /** Writes a profile at once, keeping the local state of a stored user with the same id. */
    public void saveUser(UserInformation user) {
        write(user, true);
    }

    public void saveUserId(String id) {
        userId = id;
    }

    /** Signs in the user of saveUserId. */
    public void markLoggedIn() {
        signIn(userId);
    }

    /** Publishes the connected user again to the observers of getUserLiveData. */
    public void refreshSession() {
        MediatorLiveData<UserInformation> live = (MediatorLiveData<UserInformation>) getUserLiveData();
        UserInformation current = repository.retrieveConnectedUser();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            live.setValue(current);
        } else {
            live.postValue(current);
        }
    }

    /** The stored profile of the user id, or else the connected user. */
    public UserInformation getSavedUser() {
        UserInformation connected = repository.retrieveConnectedUser();
        if (userId == null || (connected != null && userId.equals(connected.getId()))) {
            return connected;
        }
        return repository.retrieveUserById(userId);
    }

    /** Signs out the connected user. */
    public void clearUser() {
        repository.logoutCurrentConnectedUser();
        userId = null;
        stagedUser = null;
        emailAwaitingVerification = null;
    }

    /** Signs out the user with this e-mail and forgets the session markers kept for them. */
    public void clearDataForUser(String email) {
        if (email != null) {
            repository.logoutUserByEmail(email);
            if (email.equals(emailAwaitingVerification)) {
                emailAwaitingVerification = null;
            }
        }
        if (repository.retrieveConnectedUser() == null) {
            userId = null;
            stagedUser = null;
        }
    }

    /** The verify e-mail screen is shown for the connected user (after sign-in). */
    public void onVerifyEmailRequired() {
        UserInformation user = repository.retrieveConnectedUser();
        if (user != null && user.getEmail() != null) {
            emailAwaitingVerification = user.getEmail();
        }
    }

    /** The connected user has not verified their e-mail (seen at start). */
    public void onEmailNotVerified() {
        onVerifyEmailRequired();
    }

    /** The connected user accepted the terms and the privacy policy. */
    public void onTermsAccepted() {
        if (repository.retrieveConnectedUser() != null) {
            repository.setAcceptedTermsConditionForActiveUser();
        }
    }

    /**
     * The web session of the user with this e-mail was closed so that they verify their e-mail
     * and sign in again: the address is kept as awaiting verification and the local session ends.
     */
    public void sendEmailVerification(String email) {
        emailAwaitingVerification = email;
        if (email != null) {
            repository.logoutUserByEmail(email);
        }
    }

    private void write(UserInformation user, boolean keepLocal) {
        UserInformation stored = repository.retrieveUserById(user.getId());
        if (stored == null) {
            repository.saveUser(user);
        } else {
            repository.updateUser(keepLocal ? withLocalState(user, stored) : user);
        }
    }

    /** The profile, with the connection state and terms flag of the stored row where it has none. */
    private static UserInformation withLocalState(UserInformation user, UserInformation stored) {
        if (user.getConnected() != null && user.isTermsConditionsAccepted() != null) {
            return user;
        }
        UserInformation copy = user.copy(
                user.getId(),
                user.getEmail(),
                user.getEmailVerified(),
                user.getConnected() != null ? user.getConnected() : stored.getConnected(),
                user.isTermsConditionsAccepted() != null
                        ? user.isTermsConditionsAccepted() : stored.isTermsConditionsAccepted(),
                user.getGivenName(),
                user.getCreatedAt());
        copy.populateUserInformation(user.getUserName(), user.isDataCaptureAnswered(), user.getName(),
                user.getNickname(), user.getPictureUrl(), user.getFamilyName(), user.getYearOfStudy());
        copy.setOrganisationNames(user.getOrganisationNames());
        copy.setUserRoles(user.getUserRoles());
        copy.setMarketingOptIn(user.getMarketingOptIn());
        copy.setOptInAskMeLaterDate(user.getOptInAskMeLaterDate());
        copy.setAddress(user.getAddress());
        copy.setSubjectAreas(user.getSubjectAreas());
        return copy;
    }

    /** Makes the given user the only connected one. */
    private void signIn(String id) {
        if (id == null) {
            return;
        }
        UserInformation previous = repository.retrieveConnectedUser();
        repository.logoutCurrentConnectedUser();
        repository.loginUser(id);
        // With nobody signed in before (the verification e-mail signs the user out), the same
        // user is the one whose e-mail awaits verification.
        UserInformation signedIn = previous != null ? null : repository.retrieveUserById(id);
        boolean sameUser = previous != null ? id.equals(previous.getId())
                : signedIn != null && emailAwaitingVerification != null
                        && emailAwaitingVerification.equals(signedIn.getEmail());
        if (!sameUser) {
            emailAwaitingVerification = null;
        }
    }
}

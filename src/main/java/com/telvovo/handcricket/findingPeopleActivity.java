/*
 * Runs a timed opponent search: the signed-in user's stored name and photo are shown, a
 * CountDownTimer animates the "finding" text, and when it ends a random name index and avatar
 * index are drawn from the local arrays and shown. That same finish callback raises a match count
 * kept in SharedPreferences and posts a delayed Runnable that opens GamingActivity with both
 * indices and closes this screen. The indices are fields because onFinish writes them and the
 * later Runnable reads them. onCreate has to bind the views and read the sign-in details before
 * the profile and timer code touch them. onDestroy cancels both the timer and the Handler so
 * nothing fires once the screen is gone.
 */
package com.telvovo.handcricket;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Random;

/**
 * Keeps no saved instance state: savedInstanceState is only passed to super, so each creation of
 * this screen starts a fresh search from onCreate.
 */
public class findingPeopleActivity extends AppCompatActivity {

    /**
     * The view fields start null and are bound with findViewById in onCreate. The profile and
     * timer code that use them run only after that binding.
     */
    Button startGame;
    TextView finding;
    ImageView PlayerTwoProfileImage;
    TextView PlayerTwoProfileName;
    ImageView UserProfilePhoto;
    TextView UserProfileName;
    /**
     * Sign-in name and photo string, read once in onCreate. Each is null when its key is missing
     * from the preferences, and CurrentUserProfile uses them as they are.
     */
    String name;
    String photo;
    Activity context;
    /**
     * Opponent avatars, picked by index in onFinish. Index 0 is the same unknown image shown while
     * searching, so a draw of 0 leaves the opponent looking unmatched. onFinish picks one with
     * nextInt(PlayerTwoImage.length); GamingActivity shows the pick from its own copy of this list.
     */
    Integer[] PlayerTwoImage = {
            R.mipmap.unknown,
            R.mipmap.avatarone,
            R.mipmap.avatartwo,
            R.mipmap.avatarthree,
            R.mipmap.avatarfour,
            R.mipmap.avatarfive,
            R.mipmap.avatarsix,
            R.mipmap.seven};
    /**
     * Holds the count as it was read, before the increment. Only the local incremented value is
     * written back, so after onFinish this field is one below the stored count.
     */
    int TotalMatchAdd;
    /**
     * Number of timer ticks in the current search. startGame resets it to 0, each onTick raises
     * it, and onFinish reads it once more to choose the dots after "Matching".
     */
    int dotCount;
    /**
     * Indices into PlayerTwo and PlayerTwoImage. onFinish sets them and the posted Runnable reads
     * them about 4 s later to send to GamingActivity. They are fields so that both anonymous
     * classes can share them.
     */
    int randomName;
    int randomPhoto;
    /**
     * The running search and the Handler that holds the 4 s wait after it. Both are cancelled in
     * onDestroy, so leaving this screen stops the game from opening.
     */
    CountDownTimer findingTimer;
    Handler handler = new Handler();
    /**
     * Opponent names, drawn by index in onFinish with nextInt(PlayerTwo.length), so any length of
     * one or more works, while an empty array would make nextInt throw IllegalArgumentException.
     * Only the index leaves this screen, so inserting, removing or reordering entries changes
     * which name a given index means to any screen that resolves it. A name listed twice would be
     * drawn twice as often.
     */
    String[] PlayerTwo = {"Summer Raymond",
            "Bruce Golden",
            "Hanna Robles",
            "Jan Anthony",
            "Adyson Fitzgerald",
            "Mateo Dominguez",
            "Maya Miranda",
            "Lara Shepard",
            "Heaven Becker",
            "Leilani Howard",
            "Felicity Villanueva",
            "Cale Marquez",
            "Fernando Olsen",
            "Cindy Noble",
            "Abdiel Reilly",
            "Allie Rivas",
            "Sincere Cordova",
            "Bradyn Lynn",
            "Yasmine Mejia",
            "Jillian Adkins",
            "Yaretzi Glass",
            "Beckham Armstrong",
            "Giada Owens",
            "Quincy Wilson",
            "Rylie Frazier",
            "Owen Banks",
            "Whitney Johnson",
            "Annika Cole",
            "Janae Osborn",
            "Tori Johnston",
            "Kenny Hodge",
            "Kylee Vazquez",
            "Janiyah Lawson",
            "Pierce Le",
            "Aisha Humphrey",
            "Ernest Dunn",
            "Tia Newton",
            "Danika Miles",
            "Elena Rubio",
            "Natalya George",
            "Marco Collins",
            "Charles Cohen",
            "Ashlee Cherry",
            "Gael Chavez",
            "Alaina Montgomery",
            "Lucy Macias",
            "Macey Abbott",
            "Ainsley Bates",
            "Theodore Grant",
            "Larry Solomon",
            "Aurora Wells",
            "Amaris Koch",
            "Mayra Ali",
            "Nayeli Camacho",
            "Hector Bean",
            "Zachariah Barker",
            "Alden Stark",
            "Armando Travis",
            "Keyla Bond",
            "Yandel Yoder",
            "Deandre Riggs",
            "Terrell Mcclure",
            "Frank Kaufman",
            "Khalil Tanner",
            "Jabari Phelps",
            "Aiden Hart",
            "Dustin Joyce",
            "Brooklynn Mack",
            "Walter Lyons",
            "Julius Jefferson",
            "Johnathon Garrett",
            "Demarion Hinton",
            "Elliana Ferguson",
            "Trevin Austin",
            "Gilberto Vaughn",
            "Lizbeth Nicholson",
            "Melanie Diaz",
            "Karlie Eaton",
            "Jesus Khan",
            "Draven Contreras",
            "Rigoberto Bowers",
            "Jamarcus Mosley",
            "Chaz Mccullough",
            "Mia Hammond",
            "Krish Morales",
            "Adonis Thomas",
            "Dayami Cruz",
            "Jadyn Valentine",
            "Selah Dyer",
            "Teagan Bauer",
            "Elian Alvarez",
            "Hannah Wolf",
            "Alison Hopkins",
            "Helena Higgins",
            "Noe Mooney",
            "Hudson Avila",
            "Edith Gentry",
            "Dayton Huff",
            "Nickolas Lambert",
            "Frida Meyers",
            "Xzavier Taylor",
            "Kaitlin Soto",
            "Kamron Duncan",
            "Liana Ramirez",
            "Danica Knight",
            "Johnathan Collier",
            "Wendy Livingston",
            "Kaiden Gilbert",
            "Aliyah Patterson",
            "Jordan Holmes",
            "Kael Reynolds",
            "Karli Zamora",
            "Rebecca Strickland",
            "Christina Wright",
            "Diamond Wilkinson",
            "Ada Ho",
            "Ricky Lewis",
            "Ryann Freeman",
            "Jamal Petersen",
            "Garrett Vargas",
            "Brent Washington",
            "Courtney Sampson",
            "Kenna Reed",
            "Benjamin Moody",
            "Pedro Glover",
            "Selena Ibarra",
            "Leroy Mason",
            "Savanna Hill",
            "Roberto Adams",
            "Kaeden Gray",
            "Magdalena Fox",
            "Gilbert Obrien",
            "Giovani Wilkins",
            "Cole Hays",
            "Damien Payne",
            "Kiersten Miller",
            "Omari Hudson",
            "Kade Zuniga",
            "Gisselle Sutton",
            "Immanuel Greer",
            "Duncan Morrow",
            "Adalyn Thompson",
            "Cadence Bonilla",
            "Cora Crosby",
            "Kamryn Leblanc",
            "Sarahi Key",
            "Erik Blackburn",
            "Yael Lloyd",
            "Monserrat Bird",
            "Maci Dorsey",
            "Sergio Farley",
            "Ayaan Parsons",
            "Kristin Estes",
            "Dane Watkins",
            "Jon Love",
            "Jovanny Spears",
            "Clay Guerrero",
            "Nico Ross",
            "Wayne Holder",
            "Simon Hawkins",
            "Nicolas Barron",
            "Raelynn Bright",
            "Vincent Roman",
            "Bella Richards",
            "Trace Shepherd",
            "Timothy Juarez",
            "Allyson Gould",
            "Bryan Sawyer",
            "Gavin Roberts",
            "Martin Moss",
            "Jaylin Sims",
            "Kian Olson",
            "Jayvion Maxwell",
            "Terrance Martinez",
            "Mariyah Chaney",
            "Javon Boyle",
            "Elise Pruitt",
            "Bruno Johns",
            "Haven Haynes",
            "Roland Garcia",
            "Alessandro Lucas",
            "Izabella Park",
            "Mariana Schroeder",
            "Jerimiah Hampton",
            "Jadiel Hull",
            "Jovan Everett",
            "Ezekiel Lindsey",
            "Johanna Carney",
            "Braedon Palmer",
            "Edgar Weeks",
            "Carla Williams",
            "Cordell Beard",
            "Kayla Douglas",
            "Marley Nash",
            "Adolfo Morse",
            "Toby Heath",
            "Nola Larson",
            "Kiley Schneider",
            "Oliver Jacobson",
            "Cason Burnett",
            "Braiden Mcmillan",
            "Dallas White",
            "Lucia Todd",
            "Wyatt Crane",
            "Stella Davidson",
            "Mya Hansen",
            "Zayne Byrd",
            "German Chang",
            "Turner Nguyen",
            "Howard Hayden",
            "America Gibbs",
            "Karsyn Brooks",
            "Sariah Colon",
            "Chase Summers",
            "Lane Norton",
            "Matias Franklin",
            "Eric Sellers",
            "Hunter Barry",
            "Salma Rojas",
            "Joyce Finley",
            "Johnny Calhoun",
            "Gerald Moyer",
            "Angelica Braun",
            "Hadley Pace",
            "Daniel Orozco",
            "Jaiden Harrell",
            "Emerson Ochoa",
            "Alexa Preston",
            "Kate Herrera",
            "Isaac Henson",
            "Saul Hale",
            "Kailyn Maddox",
            "Alonzo Mcpherson",
            "Skyler Webster",
            "Carlie Stanley",
            "Itzel Mayer",
            "Edwin Kaiser",
            "Talan Cross",
            "Neveah Bernard",
            "Rhys Dalton",
            "Amaya Kennedy",
            "Grace Wiley",
            "Chad Russo",
            "Stephen Gomez",
            "Rosemary Mendoza",
            "Catalina Acevedo",
            "Bryson Graham",
            "Adam Beasley",
            "Aracely Barton",
            "Hailee Yates",
            "Davon Mccormick",
            "Kayden Gross",
            "Taylor Underwood",
            "Zack Young",
            "Paul Riddle",
            "Jaxson Mcclain",
            "Briley Mcintosh",
            "Eli Cameron",
            "Landon Luna",
            "Grady Brennan",
            "Maddison Rodriguez",
            "Landen Davies",
            "Zoey Aguirre",
            "Jada Dudley",
            "Alana Bautista",
            "Ellie Buckley",
            "Aedan Lawrence",
            "Layton Giles",
            "Jaydon Krause",
            "Jakayla Marks",
            "Isaias Stanton",
            "Pamela Sharp",
            "Kayley Mills",
            "Aileen Grimes",
            "Donna Simpson",
            "Blake Nixon",
            "Thalia Mckay",
            "Chaya Rios",
            "Leo Whitney",
            "Lina Booker",
            "Zayden Fuentes",
            "Alondra Huynh",
            "Baylee Hanna",
            "Kameron Velasquez",
            "Shamar Valdez",
            "Ace Roach",
            "Cash Rowland",
            "Caroline Wise",
            "Jovany Lucero",
            "Jaida Fletcher",
            "Selina Clay",
            "Travis Sullivan",
            "Jaime Horn",
            "Asia Horton",
            "Lukas Good",
            "Josie Powell",
            "Nicole Trevino",
            "Aidan Branch",
            "Tristian Reyes",
            "Deshawn Hubbard",
            "Tania Edwards",
            "Dania Schmitt",
            "Jessie Bush",
            "Cheyenne Anderson",
            "Brodie Benitez",
            "Declan Cannon",
            "Kadence Castaneda",
            "Kamora Schaefer",
            "Lyric Padilla",
            "Cloe Price",
            "Gary Bradford",
            "Marcelo Patton",
            "Saige Burke",
            "Laci Erickson",
            "Zackary Brown",
            "Reynaldo Webb",
            "Kenneth Small",
            "Dax Ellison",
            "Jaylin Buck",
            "Jefferson Elliott",
            "Aria Yang",
            "Randall Arellano",
            "Branden Munoz",
            "William Aguilar",
            "Lance Evans",
            "Alberto Irwin",
            "Royce Rice",
            "Marianna Swanson",
            "Harry Snow",
            "Liberty Serrano",
            "Sienna Berger",
            "Diya Barajas",
            "Enrique Moreno",
            "Santino Smith",
            "Cael Morrison",
            "Raquel Salazar",
            "Allisson Hooper",
            "Akira Cisneros",
            "Broderick Paul",
            "Terry Day",
            "Gustavo Deleon",
            "Nathalie Griffin",
            "Davion Parker",
            "Grant Gordon",
            "Jamar Hall",
            "Maverick Rhodes",
            "Harrison Baker",
            "Iliana Bender",
            "Maxwell Tyler",
            "Harley Jones",
            "Reuben Page",
            "Hayden Montes",
            "Deacon Wang",
            "Sadie Frye",
            "Amara Hahn",
            "Rogelio Benton",
            "Ann Arias",
            "Beatrice Haas",
            "Leia Osborne",
            "Osvaldo Conley",
            "Clark Allison",
            "Jean Hartman",
            "Keon Howell",
            "Emilio Murphy",
            "Jayleen Lester",
            "Sandra Ayala",
            "Zachery Whitehead",
            "Naima Wheeler",
            "Wilson Mitchell",
            "Briana Berry",
            "Tara Wood",
            "Justin Waters",
            "Shyanne Ingram",
            "Destiney Casey",
            "Alyvia Mata",
            "Jaylene Clarke",
            "Jimmy Weaver",
            "Mohammed Villarreal",
            "Ezequiel Cuevas",
            "Guillermo Atkins",
            "Brendan Clark",
            "Gretchen Cox",
            "Chaim Gregory",
            "Misael Houston",
            "Albert Fowler",
            "Aniya Butler",
            "Hana Cowan",
            "Clarissa Robbins",
            "Coby Barrett",
            "Adrian Stephenson",
            "Milton Hunt",
            "Livia Copeland",
            "Daisy Carpenter",
            "Kyla Leach",
            "Maxim Bennett",
            "Journey Pham",
            "Shyla Chen",
            "Delilah Hicks",
            "Regan Black",
            "Tristin Berg",
            "Ramiro Medina",
            "Jordin Knapp",
            "Peter Conner",
            "Jasper Walker",
            "Jamison Keith",
            "Kamari Costa",
            "Makai Thornton",
            "Kymani Chapman",
            "Elianna Trujillo",
            "Yosef Simon",
            "Roselyn Townsend",
            "Jordan Hines",
            "Donovan Bailey",
            "Brennen Goodman",
            "Savanah Boone",
            "Callum Fischer",
            "Carmen Gibson",
            "Melina Lin",
            "Leila Mclaughlin",
            "Jermaine Lynch",
            "Yareli Dean",
            "Scarlet Donaldson",
            "Camryn Singleton",
            "Eva Little",
            "Jordyn Horne",
            "Marlon Hoover",
            "Sanai Kirby",
            "Slade Torres",
            "Sammy Carr",
            "Kason Robinson",
            "Jazmin Ward",
            "Layla Mendez",
            "Anika Pierce",
            "Jovanni Booth",
            "Dereon Curtis",
            "Samson Haley",
            "Paityn Morris",
            "Evan Kent",
            "Devon Blake",
            "Aleah York",
            "Kailey Ashley",
            "Zaiden Frey",
            "Isabell Beck",
            "Nikolas Rocha",
            "Marin Patrick",
            "Elsa Hardy",
            "Makayla Dodson",
            "Ralph Baxter",
            "Dwayne Bolton",
            "Darian Cummings",
            "Christine Ritter",
            "Taniya Gillespie",
            "Kelly Herman",
            "Hugo Kerr",
            "Marvin Wilkerson",
            "Juan Jackson",
            "Jewel Richardson",
            "Nathen Duran",
            "Simone Kim",
            "Vanessa Cobb",
            "Valentina Boyd",
            "Marlene Strong",
            "Rayna Merritt",
            "Colin Jarvis",
            "Lailah Fields",
            "Kendall Oneal",
            "Richard Wolfe",
            "Tatum Wallace",
            "Destiny Blackwell",
            "Jace Ewing",
            "Darnell Kidd",
            "Kennedy Hester",
            "Heath Woodward",
            "Nolan Shea",
            "Porter Mullins",
            "Amari Huang",
            "Brennan Fleming",
            "Edward Estrada",
            "Hadassah Cortez",
            "Anahi Mcgrath",
            "Chelsea Gaines",
            "Skylar Harding",
            "Asa Norris",
            "Presley Sheppard",
            "Ansley Knox",
            "Alissa Pearson",
            "Xander Kline",
            "Tristen Griffith",
            "Kennedi Liu",
            "Leticia Michael",
            "Cooper Moses",
            "Angelique Archer",
            "Leonel Phillips",
            "Santiago Harper",
            "Kinsley Caldwell",
            "Eugene Nielsen",
            "India Mcbride",
            "Molly Dillon",
            "Aimee Decker",
            "Arthur Mccann",
            "Alina Lopez",
            "Enzo Tate",
            "Kristian Sloan",
            "Kaylie Mckenzie",
            "Geovanni Mann",
            "Wade Hogan",
            "Keyon Silva",
            "Walker Dawson",
            "Stacy Espinoza",
            "Miguel Krueger",
            "Britney Kirk",
            "Manuel Ruiz",
            "Fatima Lowery",
            "Prince Roth",
            "Deja Bentley",
            "Hamza Rosario",
            "Reese Fuller",
            "Renee Peterson",
            "Avery Parks",
            "Teagan Lane",
            "Jaylee Carlson",
            "Gerardo Delgado",
            "Dominique Friedman",
            "Kristen Kramer",
            "Zariah Mccoy",
            "Soren Ball",
            "Darwin Wong",
            "Jazlyn Jenkins",
            "Damari Hendrix",
            "Kiana Atkinson",
            "Luciano Hanson",
            "Jax Mcconnell",
            "Dominique Valenzuela",
            "Belinda Shields",
            "Natalie Moran",
            "Haylee Gates",
            "Rylan Dunlap",
            "Noelle Sanford",
            "Zoie Cochran",
            "Kaia Lara",
            "Connor Acosta",
            "Rashad Huerta",
            "Haley Singh",
            "Sanaa Carter",
            "Caiden Blevins",
            "Eliezer Velazquez",
            "Nia Rosales",
            "Everett Rivera",
            "Angeline Suarez",
            "Braeden Villa",
            "Sara Fry",
            "Kierra Poole",
            "Lillian Shelton",
            "Ariella Cardenas",
            "Danny Watts",
            "Litzy Daugherty",
            "Kathryn Matthews",
            "Damaris Hodges",
            "Ethen Navarro",
            "Meredith Neal",
            "Jensen Cain",
            "Lily Shannon",
            "Darion Tapia",
            "Brittany Cook",
            "Angela Pittman",
            "Ava Allen",
            "Mary Sexton",
            "Amelie Gutierrez",
            "Keith Frost",
            "Lea Harrington",
            "Francisco Conway",
            "Savion Bruce",
            "Julian Ortega",
            "Braden Hutchinson",
            "Cierra Green",
            "Hezekiah Novak",
            "Shayla Benjamin",
            "Baron Avery",
            "Carson Holland",
            "Audrey Bass",
            "Rocco Williamson",
            "Makenzie Villegas",
            "Brielle Davis",
            "Eden Jimenez",
            "Camille Campbell",
            "Caleb Snyder",
            "Shelby Barber",
            "Marcel Velez",
            "Kirsten Daniel",
            "Jovani Foley",
            "Luna Cantu",
            "Marquise Shaw",
            "Miracle Mcgee",
            "Gideon Chan",
            "Antonio Simmons",
            "Isiah Hernandez",
            "Payten Prince",
            "Emmy Huffman",
            "Jeremiah Mahoney",
            "Maia Harrison",
            "Averie Leon",
            "Tanner Holden",
            "Jeffery Rasmussen",
            "Gabriela Warner",
            "Audrina Gilmore",
            "Allison Woodard",
            "Steve Schmidt",
            "Zechariah Wyatt",
            "Koen Melton",
            "Angie Galvan",
            "Will Peck",
            "Aleena Levy",
            "Zion Stevenson",
            "Cristian Faulkner",
            "Shania Gardner",
            "Kareem Melendez",
            "Mariela Jacobs",
            "Ryland Rush",
            "Quinton Duffy",
            "Gina Nelson",
            "Terrence Mcknight",
            "Ivan Nichols",
            "Delaney Mclean",
            "Amiyah Holloway",
            "Charity Foster",
            "Jaylynn Delacruz",
            "Warren Murillo",
            "Malia Steele",
            "Alexis Turner",
            "Kiera Jensen",
            "Landyn Bradshaw",
            "Elisabeth Mcdowell",
            "Orion Pratt",
            "Rose Carrillo",
            "Nasir Hebert",
            "Janet Farmer",
            "Genesis Mcfarland",
            "Kristina Shaffer",
            "Alanna Hayes",
            "Raiden Andrade",
            "Amber Porter",
            "Jaron Francis",
            "Yazmin Harris",
            "Dillan Savage",
            "Yair Ramos",
            "Jonathon Wade",
            "Malaki Conrad",
            "Kathleen Wiggins",
            "Carleigh Saunders",
            "Caitlyn Odonnell",
            "Alvaro Robertson",
            "Jayce Ayers",
            "Greta Dickson",
            "Jeffrey Burch",
            "Aliya Meadows",
            "Camron Hardin",
            "Arabella Forbes",
            "Micah Chase",
            "Bobby Welch",
            "Jase Choi",
            "Ibrahim Guzman",
            "Rhett Pollard",
            "Lorelai Hoffman",
            "Jerry Arnold",
            "Brayan Clayton",
            "Leah Pitts",
            "Bridger Haney",
            "Iyana Ware",
            "Kylie Goodwin",
            "Anton Willis",
            "Saniya Zimmerman",
            "Arielle Herring",
            "Xavier Meza",
            "Casey Meyer",
            "Ean Shah",
            "Jamya Quinn",
            "Jair Mcguire",
            "Alicia Barnes",
            "Annalise Watson",
            "Moises Mckinney",
            "Trevor Frank",
            "Valeria Alexander",
            "Nikhil Bell",
            "Tyson Salinas",
            "Susan Woods",
            "Parker Henderson",
            "Alisson Montoya",
            "Dominick Potts",
            "Gabrielle Pope",
            "Jesse Stout",
            "Peyton Yu",
            "Kristopher Castillo",
            "Mikaela Oliver",
            "Kasey Cabrera",
            "Nylah Klein",
            "Campbell Charles",
            "Cheyanne Franco",
            "Izaiah Chandler",
            "Autumn Carey",
            "Camren Greene",
            "Makenna Bartlett",
            "Ronald Burton",
            "Katie Cantrell",
            "Sophie Rivers",
            "Keira Russell",
            "Case Bishop",
            "Camila Terry",
            "Isabela Cooper",
            "Odin Sherman",
            "Aliana Henry",
            "Maribel Hancock",
            "Siena Stone",
            "Barrett Mcintyre",
            "Daniella Manning",
            "Cherish Callahan",
            "Katherine Wilcox",
            "Kevin Walter",
            "Nathanial Case",
            "Jazmyn Barrera",
            "Sabrina Brock",
            "Sidney Spencer",
            "Zackery Barnett",
            "Ayden Mathis",
            "Cayden Walls",
            "Thaddeus Bowen",
            "Chanel Morton",
            "Jade Morgan",
            "Kaylyn Schwartz",
            "Sierra Nolan",
            "Maritza Whitaker",
            "Cristofer May",
            "Stanley Pineda",
            "Alex Winters",
            "Kimora English",
            "Shawn Bridges",
            "Quintin Brady",
            "Armani Lang",
            "Joey Zhang",
            "Avery Zavala",
            "Marcus Gallagher",
            "Julie Marshall",
            "Elliot Harvey",
            "Helen Walton",
            "Lilly Orr",
            "Piper Mcdaniel",
            "Kenya Peters",
            "Jett Durham",
            "Phillip Fisher",
            "Micah Hatfield",
            "Amanda Buchanan",
            "Landin Cooke",
            "Laurel Hurley",
            "Leonidas Mueller",
            "Laura Mora",
            "Trystan House",
            "Giuliana Kemp",
            "Cruz Barr",
            "Clarence Sanders",
            "Tamara Macdonald",
            "Antoine Mccarty",
            "Laney Dixon",
            "Conrad Landry",
            "Cristina Tran",
            "Karma Skinner",
            "Patricia Sweeney",
            "Jenna Blanchard",
            "Erick Owen",
            "Elvis Garza",
            "Theresa Oconnor",
            "Giovanni Vaughan",
            "Luka Brewer",
            "Nina Ortiz",
            "Kinley Oneill",
            "Zane Newman",
            "Alexander Scott",
            "Kenzie Holt",
            "Heather Valencia",
            "Adelyn Walsh",
            "Alyssa Santiago",
            "Trevon Vang",
            "Derrick Gamble",
            "Anthony Andersen",
            "Gwendolyn Gonzalez",
            "Kolby Galloway",
            "Zachary Baird",
            "Raul Richmond",
            "Gillian Downs",
            "Adrien David",
            "Beau Vasquez",
            "Skye Powers",
            "Paxton Perry",
            "Allan Fernandez",
            "Dante Stafford",
            "Alani Cervantes",
            "Karly Myers",
            "Frances Oconnell",
            "Stephanie Mathews",
            "Nathaly Molina",
            "Margaret Ray",
            "Rolando Gonzales",
            "Kyan Duke",
            "Anya Harmon",
            "Dario Hendricks",
            "Amya Mercer",
            "Jessie Rose",
            "Bryanna Campos",
            "Alyson Dickerson",
            "Katrina Compton",
            "Olivia Flores",
            "Milo Wall",
            "Amira Jordan",
            "Jay James",
            "Kallie Hensley",
            "Sonia Patel",
            "Kash Donovan",
            "Colton Ramsey",
            "Sawyer Maldonado",
            "Maeve Boyer",
            "Jeramiah Escobar",
            "Paloma Reeves",
            "Isaiah Bryan",
            "Cassius Hood",
            "Laylah Santana",
            "Aydan Lamb",
            "Azul Bullock",
            "Maleah Sandoval",
            "Meghan Mcneil",
            "Noel Norman",
            "Raven Arroyo",
            "Salvatore Browning",
            "Brice Rodgers",
            "Devan Weiss",
            "Mireya Mcmahon",
            "Cynthia Fitzpatrick",
            "Josiah Dougherty",
            "Kamari Garrison",
            "Javier Reese",
            "Caitlin Benson",
            "Jayda Kane",
            "Sloane Ferrell",
            "Gunner Wagner",
            "Tony Logan",
            "Ronan Rich",
            "London Bowman",
            "Lamar Terrell",
            "Lacey Marsh",
            "Kelsey Monroe",
            "Chasity Lam",
            "Brenton Randolph",
            "Izayah Martin",
            "Jonathan Proctor",
            "Mitchell Parrish",
            "Dale Bradley",
            "Reese Petty",
            "Ingrid Hess",
            "Aryanna Frederick",
            "Trey Middleton",
            "Lizeth Chung",
            "Adrianna Mccarthy",
            "Demarcus Odom",
            "Ali Ellis",
            "Lilia Stokes",
            "Angelo Nunez",
            "Elisa Ford",
            "Paulina Rollins",
            "Lincoln Ballard",
            "Kamila Stewart",
            "Silas Mullen",
            "Mckinley Christensen",
            "Ismael Warren",
            "Rylee Cooley",
            "Jaxon Weber",
            "Mckenzie French",
            "Ignacio Farrell",
            "Maximilian Richard",
            "Andy Roberson",
            "Sage Flowers",
            "Lilah Roy",
            "Jonah Levine",
            "Ryleigh Esparza",
            "Jayvon Hobbs",
            "Kiara Blankenship",
            "Melany Mays",
            "Stephany Davila",
            "Jack Santos",
            "Abril Stuart",
            "Dylan Guerra",
            "Mina Carson",
            "Gunnar Long",
            "Matthew Moore",
            "Janiya Walters",
            "Daniela Flynn",
            "Thomas Combs",
            "Eve Mckee",
            "Corinne Beltran",
            "Monique Duarte",
            "Trinity Bray",
            "Angel Jennings",
            "Joel Massey",
            "Finn Vega",
            "Darren Andrews",
            "Donte Doyle",
            "Axel Salas",
            "Kira Kelly",
            "Ashleigh Hurst",
            "Cornelius Wu",
            "Mason Gay",
            "Braxton Briggs",
            "Marc Mcdonald",
            "Myles Gill",
            "Skylar Randall",
            "Hailie Rowe",
            "Alexandra Spence",
            "Jairo Reid",
            "Azaria Sanchez",
            "Aryana West",
            "Justine Perez",
            "Dangelo Daniels",
            "Jamir Stephens",
            "Lisa Hamilton",
            "Alayna Burns",
            "Anastasia Romero",
            "Kyler Floyd",
            "Jaelyn Maynard",
            "Rene Tucker",
            "Arturo Mercado",
            "Rachel Solis",
            "Jaquan Schultz",
            "Aron Larsen",
            "Phoenix Pena",
            "Gianna Baldwin",
            "Keshawn Crawford",
            "Patrick Brandt",
            "Rory Drake",
            "Todd Rogers",
            "Kolten Pugh",
            "Dorian Moon",
            "Camryn Cline",
            "Kassandra Rangel",
            "Nathan Huber",
            "Tiffany Bryant",
            "Brenna Blair",
            "April Burgess",
            "Tomas Garner",
            "Carlos Coffey",
            "Abagail Vincent",
            "Jorge Pennington",
            "Aldo Waller",
            "Abigail Ponce",
            "Felix Carroll",
            "Claudia Stevens",
            "Jakobe Calderon",
            "Michelle Lutz",
            "Chloe Potter",
            "Cyrus Vance",
            "Riley Li",
            "Talia Best",
            "Jorden Werner",
            "King Mccall",
            "Dennis Gallegos",
            "Bennett Ryan",
            "Ayla Pacheco",
            "Rory Curry",
            "Ben Coleman",
            "Samara Madden",
            "Cassandra Cunningham",
            "Charlize King",
            "Fernanda Castro",
            "Eduardo Perkins",
            "Asher Clements",
            "Cameron Kelley",
            "Willie Lozano",
            "Ayanna Lowe",
            "Maria Hughes",
            "Abel Figueroa",
            "Zaria Joseph",
            "Mikayla Fritz",
            "Tatiana Stein",
            "Claire Leonard",
            "Kenyon Sosa",
            "Oswaldo Lee",
            "Jimena Glenn",
            "Taryn Alvarado",
            "Jamie Graves",
            "Aubree Mayo",
            "Kaliyah Christian",
            "Jadyn Davenport",
            "Yasmin Malone",
            "Sylvia Murray",
            "Cory Hunter",
            "Julien Keller",
            "Hayley Hickman",
            "Jadon Craig",
            "Isai Riley",
            "Annie Chambers",
            "Aaliyah Dennis",
            "Parker Howe",
            "Kaden Church",
            "Alejandro Sparks"
    };

    /**
     * Order matters here: setContentView comes before every findViewById, and CurrentUserProfile
     * and startGame come last because they use the bound views and the name and photo read from
     * preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until the layout is set, findViewById finds nothing and returns null, so this call must
        // stay above the lookups below.
        setContentView(R.layout.activity_finding_people);
        // Hides the bars as soon as the layout is in place. onRestart repeats this when the user
        // comes back to the screen.
        hideSystemUI();
        // This text shows the animated search dots on each tick and is switched to the "Matching"
        // text in onFinish.
        finding = findViewById(R.id.findingText);
        PlayerTwoProfileImage = findViewById(R.id.profileImageOfPlayerTwo);
        PlayerTwoProfileName = findViewById(R.id.profilePlayerTwoName);
        startGame = findViewById(R.id.startGame);
        // The file name "SignInDetails" and the keys below must match what the sign-in code
        // writes. A missing key yields null rather than an error.
        SharedPreferences sharedPreferences = getSharedPreferences("SignInDetails", MODE_PRIVATE);
        name = sharedPreferences.getString("UserName", null);
        // The photo string is passed to Glide as its load model, so it can be whatever Glide
        // accepts as a string source.
        photo = sharedPreferences.getString("UserPhoto", null);
        UserProfileName = findViewById(R.id.profilePlayerOneName);
        UserProfilePhoto = findViewById(R.id.profileImageOfPlayerOne);
        // Needs UserProfileName, UserProfilePhoto, name and photo to be set above. Called any
        // earlier, setText would run on a null view and throw NullPointerException.
        CurrentUserProfile();
        // The search begins as soon as the screen is created. The timer and its callbacks all work
        // on the views bound above.
        startGame();
    }


    //current user profile
    private void CurrentUserProfile() {
        // A null name leaves the TextView empty, because TextView shows null text as an empty
        // string.
        UserProfileName.setText(name);
        // Placeholder and error are both the unknown image, so it shows while loading and stays
        // when the photo string is null or the load fails. Glide.with on this activity ties the
        // request to the screen's lifecycle.
        Glide.with(findingPeopleActivity.this)
                .load(photo)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.unknown)
                        .error(R.mipmap.unknown))
                .into(UserProfilePhoto);
    }

    //start counter
    private void startGame() {
        // Reset before each timer so the first tick sees a count of 1 and the dot cycle starts at
        // a single dot.
        dotCount = 0;
        // Runs for 5400 ms with a tick about every 600 ms. That span holds up to nine 600 ms
        // intervals, more than the six counts getDots cycles through, so later ticks fall to its
        // default single dot.
        findingTimer = new CountDownTimer(5400, 600) {
            // CountDownTimer calls onTick and onFinish on the thread that created it, here the
            // main thread through onCreate, so both callbacks may set views directly.
            @Override
            public void onTick(long millisUntilFinished) {
                // Incremented before use, so the first tick already shows one dot: dotCount 1
                // gives "finding." and dotCount 2 gives "finding..".
                dotCount++;
                // The whole text is rebuilt on each tick rather than appended to, so the search
                // text never shows more than three dots.
                finding.setText("finding" + getDots(dotCount));
                // Puts the unknown image back on every tick, so a real avatar appears only once
                // onFinish sets one.
                PlayerTwoProfileImage.setImageResource(R.mipmap.unknown);
                // The name line adds one extra leading dot. With dotCount 3 it reads "." + "..." =
                // "....", and with dotCount 4 it drops back to "..".
                PlayerTwoProfileName.setText("." + getDots(dotCount));
            }

            // Runs once when the 5.4 s have passed, unless cancel was called first. The pick, the
            // count update and the hand-off to the game all start here.
            @Override
            public void onFinish() {
                // A fresh unseeded Random for each search, so picks are not reproducible from run
                // to run.
                Random random = new Random();
                // nextInt(n) returns 0 through n-1, so the index is always valid for PlayerTwo.
                // The image index on the next line is bounded the same way.
                randomName = random.nextInt(PlayerTwo.length);
                randomPhoto = random.nextInt(PlayerTwoImage.length);
                // Uses the last tick count. For example, dotCount 5 gives "Matching.." and
                // dotCount 8 falls to the default, giving "Matching.".
                finding.setText("Matching" + getDots(dotCount));
                // Shows the same field values that the Runnable later sends on, so what this
                // screen shows and what the game receives come from one draw.
                PlayerTwoProfileName.setText(PlayerTwo[randomName]);
                // Replaces the unknown image left by the last tick. These are local resources, so
                // setImageResource is used here instead of Glide.
                PlayerTwoProfileImage.setImageResource(PlayerTwoImage[randomPhoto]);
                // The count is read from the "TotalMatch" file under "totalMatch" and defaults to
                // 0. The increased value is written back to the same file and key. Other screens
                // that use this count have to use the same file name and key.
                SharedPreferences sharedPreferences = getSharedPreferences("TotalMatch", MODE_PRIVATE);
                TotalMatchAdd = sharedPreferences.getInt("totalMatch", 0);
                // Adds one to the stored value, so a stored 4 is written back as 5. At
                // Integer.MAX_VALUE, Java int addition wraps the result to Integer.MIN_VALUE.
                int totalMatches = TotalMatchAdd + 1;
                // Logs the new total at error level under a fixed tag on every finished search. It
                // is output only and does not affect the stored count.
                Log.e("Total fndng ppl: ", totalMatches + "");
                // Android caches SharedPreferences per file name, so this second lookup gets the
                // same store that was read above.
                SharedPreferences.Editor editor = getSharedPreferences("TotalMatch", MODE_PRIVATE).edit();
                // Writes only the new total. Other keys in the "TotalMatch" file, if any, are left
                // as they are.
                editor.putInt("totalMatch", totalMatches);
                // commit writes to disk synchronously on the main thread, so the new count is
                // stored before the delayed game start is even posted.
                editor.commit();
                // Keeps the chosen opponent on screen for 4 s before the game starts. The Handler
                // is created with the screen on the main thread, so the Runnable also runs there.
                // In total, about 9.4 s pass from opening this screen to leaving it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // An explicit Intent naming GamingActivity. That activity has to be
                        // declared in the app manifest for startActivity to find it.
                        Intent intent = new Intent(findingPeopleActivity.this, GamingActivity.class);
                        // Both extras are ints under "randName" and "randPhoto". The receiver has
                        // to read them as ints with these exact keys, or it gets its own default
                        // value instead.
                        intent.putExtra("randName", randomName);
                        intent.putExtra("randPhoto", randomPhoto);
                        startActivity(intent);
                        // finish takes this screen off the back stack, so Back from the game does
                        // not return to a finished search. It also leads to onDestroy, whose
                        // cancel and removal then find nothing left to stop.
                        finish();
                    }
                }, 4000);
            }
        }.start();
    }

    //    Hiding status and navigation bar
    public void hideSystemUI() {
        // Starts from the decor view's current flags. Each |= below sets its bit, so the bars
        // stay hidden however often this runs.
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide nav bar
        uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19 (KITKAT), so older versions get
        // just the two hide flags set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Set the IMMERSIVE flag.
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // The flags take effect only once they are set on the decor view. With the sticky flag, a
        // swipe shows the bars briefly and they hide again without this method running.
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    //    hide the system bars again when returning to the activity
    @Override
    protected void onRestart() {
        // onRestart runs only after the screen was stopped, never on first launch, so the call in
        // onCreate covers the first showing and this one covers each return.
        hideSystemUI();
        super.onRestart();
    }

    //    stop the search and the wait when the screen goes, e.g. on back
    @Override
    protected void onDestroy() {
        // findingTimer is always set by startGame from onCreate, so it is not null here.
        // Cancelling a timer that has already finished has no effect.
        findingTimer.cancel();
        // A null token matches everything queued on this Handler, so the pending game-start
        // Runnable is removed whatever object was posted.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Turns a tick count into a dot string that cycles through one, two and three dots for counts
     * 1 to 6. Zero, negative numbers and anything above 6 all give one dot: 4 gives ".", 6 gives
     * "..." and 9 gives ".".
     */
    private String getDots(int count) {
        switch (count) {
            // Cases fall through in pairs, so counts 1 and 4 share one dot, 2 and 5 share two, and
            // 3 and 6 share three.
            case 1:
            case 4:
                return ".";
            case 2:
            case 5:
                return "..";
            case 3:
            case 6:
                return "...";
            // Covers 0 and counts past 6, so the method always returns at least one dot and never
            // null or an empty string.
            default:
                return ".";
        }
    }

}
